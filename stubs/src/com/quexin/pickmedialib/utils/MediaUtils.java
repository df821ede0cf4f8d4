/*
 * Stand-in for the media picker library's MediaUtils (not served by any registry): has the media
 * scanner add a saved file to the gallery.
 */
package com.quexin.pickmedialib.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaUtils {

    public static void refreshSystemMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
