/*
 * Stand-in for the media picker library's MyPermissionsUtils (not served by any registry): runs the
 * action when the permissions are granted, else asks for them (request 1025).
 */
package com.quexin.pickmedialib.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MyPermissionsUtils {

    public interface HavePermissionListener {
        void havePermission();

        void noPermission();
    }

    public static void requestPermissionsTurn(Activity activity, String reason, HavePermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.havePermission();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1025);
            listener.noPermission();
        }
    }
}
