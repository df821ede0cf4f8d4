/*
 * Stores a note through LitePal. date, time, perfectTime and longTime are all kept as strings, so
 * the class does no formatting or parsing and sorting by them compares text rather than numbers.
 */
package noval.reader.lfive.entity;

import org.litepal.LitePalSupport;

/**
 * A note, stored by LitePal (NoteActivity).
 */
public class Tab2Model extends LitePalSupport {
    /**
     * id has only a getter, so code outside the class can set it only by reflection.
     */
    private long id;
    private String img;
    private String date;
    private String time;
    private String content;
    private String title;
    private String perfectTime;
    private String longTime;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPerfectTime() {
        return perfectTime;
    }

    public void setPerfectTime(String perfectTime) {
        this.perfectTime = perfectTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }
}
