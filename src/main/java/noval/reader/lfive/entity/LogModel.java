/*
 * Stores a written novel through LitePal with its title, cover path, text and a Date. The id has
 * no setter, so it can be set only by reflection or by deserialization.
 */
package noval.reader.lfive.entity;

import org.litepal.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * A written novel, stored by LitePal. Serializable so LogActivity.showDetail can pass it.
 */
public class LogModel extends LitePalSupport implements Serializable {
    private long id;
    private String title;
    private String img;
    private String content;
    /**
     * java.util.Date is itself Serializable, so storing it keeps the whole object serializable.
     */
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
