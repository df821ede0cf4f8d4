/*
 * Stand-in for the media picker library's MediaPickerParameter (not served by any registry):
 * what kind of media to pick and the request code handed back with the result.
 */
package com.quexin.pickmedialib.model;

public class MediaPickerParameter {

    private String mimeType = "*/*";
    private int requestCode;

    public MediaPickerParameter image() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
