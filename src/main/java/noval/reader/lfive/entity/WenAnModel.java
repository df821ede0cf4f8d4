/*
 * A plain row holding id, type and title, with a getter and setter for each. It does not extend
 * LitePalSupport, so it has no persistence methods of its own.
 */
package noval.reader.lfive.entity;

/**
 * A row of the wenanmodel table.
 */
public class WenAnModel {
    private long id;
    private String type;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
