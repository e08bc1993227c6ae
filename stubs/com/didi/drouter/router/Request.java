// Stand-in for DRouter's com.didi.drouter.router.Request (drouter-api, not served here): starts
// the routed activity by intent with the extras, or builds the routed fragment.
package com.didi.drouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.didi.drouter.store.IRouterProxy;
import com.didi.drouter.store.RouterMeta;

/**
 * Extras gather in one Bundle, and the route's class is looked up by name only when start runs, so
 * an unknown path or a missing class just logs, and the callback still runs, with a null fragment.
 */
public class Request {

    private final String path;
    private final RouterMeta meta;
    private final Context appContext;
    private final Bundle extras = new Bundle();
    private ActivityResultLauncher<Intent> launcher;

    public Request(String path, RouterMeta meta, Context appContext) {
        this.path = path;
        this.meta = meta;
        this.appContext = appContext;
    }

    public Request putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Request putExtra(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Request putExtra(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Request putExtra(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Request putExtra(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public Request putExtra(String key, float value) {
        extras.putFloat(key, value);
        return this;
    }

    public Request setActivityResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
        return this;
    }

    public void start() {
        start(null, null);
    }

    public void start(Context context) {
        start(context, null);
    }

    public void start(Context context, RouterCallback callback) {
        Context ctx = context != null ? context : appContext;
        Fragment fragment = null;
        Class<?> target = meta == null ? null : load(meta.getClassName());
        if (target == null) {
            Log.e("DRouter", "no target for path " + path);
        } else if (meta.getRouterType() == RouterMeta.ACTIVITY) {
            Intent intent = new Intent(ctx, target).putExtras(extras);
            if (launcher != null) {
                launcher.launch(intent);
            } else {
                if (!(ctx instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }
        } else {
            try {
                IRouterProxy proxy = (IRouterProxy) target.getDeclaredConstructor().newInstance();
                fragment = (Fragment) proxy.newInstance(ctx);
                // Arguments are set only when some extra was added, so a fragment routed with no
                // extras keeps null arguments.
                if (!extras.isEmpty()) {
                    fragment.setArguments(extras);
                }
            } catch (ReflectiveOperationException e) {
                Log.e("DRouter", "cannot build " + path, e);
            }
        }
        if (callback != null) {
            callback.onResult(new Result(fragment));
        }
    }

    private static Class<?> load(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
