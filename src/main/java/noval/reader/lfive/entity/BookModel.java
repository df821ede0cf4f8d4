/*
 * Stores a local book through LitePal. The record holds only strings for the cover image and the
 * text file's path, never the book's contents.
 */
package noval.reader.lfive.entity;

import org.litepal.LitePalSupport;

/**
 * 本地书籍: title, cover image path and the path of the book's text file.
 */
public class BookModel extends LitePalSupport {
    /**
     * setId lets callers set the id by hand, which other persisted models here do not allow.
     */
    private long id;
    private String title;
    private String img;
    private String path;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
