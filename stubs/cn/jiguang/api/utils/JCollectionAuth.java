// Stand-in for the JPush SDK (cn.jpush / cn.jiguang, not served by any registry; no push service
// is rebuilt): the user's consent to data collection.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }
}
