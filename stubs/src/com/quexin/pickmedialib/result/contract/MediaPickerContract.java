/*
 * Stand-in for the media picker library's MediaPickerContract (not served by any registry): opens
 * the system picker (ACTION_GET_CONTENT) and returns the picked item's path.
 */
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.model.MediaPickerParameter;

/**
 * Asks ACTION_GET_CONTENT for the parameter's MIME type, then returns the "path" extra or the data
 * URI (null unless RESULT_OK) with the request code saved by createIntent.
 */
public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerContract.Result> {

    private int requestCode;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        requestCode = input.getRequestCode();
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.getMimeType());
    }

    @Override
    public Result parseResult(int resultCode, Intent intent) {
        String path = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            path = intent.hasExtra("path") ? intent.getStringExtra("path")
                    : intent.getData() == null ? null : intent.getData().toString();
        }
        return new Result(path, requestCode);
    }

    public static class Result {
        private final String path;
        private final int requestCode;

        Result(String path, int requestCode) {
            this.path = path;
            this.requestCode = requestCode;
        }

        public boolean isPicker() {
            return path != null;
        }

        public String getFirstPath() {
            return path;
        }

        public int getRequestCode() {
            return requestCode;
        }
    }
}
