// Stand-in for PictureSelector's media helper (com.luck.picture.lib, not served by any registry):
// turns a file or media-store uri into a file path.
package com.luck.picture.lib.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class MediaUtils {

    /** The file path of the uri, or "" when it names no file. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                // Not a media-store uri: fall through to the uri's own path.
            }
        }
        String path = uri.getPath();
        return path == null ? "" : path;
    }
}
