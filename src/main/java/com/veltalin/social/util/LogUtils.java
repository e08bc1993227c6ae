/*
 * Writes error messages to the Android log under one fixed tag.
 */
package com.veltalin.social.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "social";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
