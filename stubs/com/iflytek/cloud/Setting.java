// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not served by any registry; no
// speech engine is rebuilt): global settings.
package com.iflytek.cloud;

public class Setting {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
