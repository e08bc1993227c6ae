// Stand-in for PictureSelector's permission helper (com.luck.picture.lib, not served by any
// registry): the read permissions the platform asks for the given media type.
package com.luck.picture.lib.permissions;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.luck.picture.lib.config.MediaType;

public class PermissionChecker {

    public static String[] getReadPermissionArray(Context context, MediaType type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
