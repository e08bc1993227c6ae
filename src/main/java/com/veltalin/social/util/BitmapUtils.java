package com.veltalin.social.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /** Writes bitmap to path as JPEG; a failure is only logged. */
    public static void saveBitmapFile(Bitmap bitmap, String path) {
        if (bitmap == null) return;
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            LogUtils.e("saveBitmapFile " + path + " " + e.getMessage());
        }
    }
}
