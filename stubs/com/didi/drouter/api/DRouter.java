// Stand-in for DRouter (com.didi.drouter:drouter-api), which no registry serves here: routes a
// path to an activity or to a fragment built through its IRouterProxy.
package com.didi.drouter.api;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.didi.drouter.router.Request;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.HashMap;
import java.util.Map;

public class DRouter {

    /** The class the route-table build step writes into the app; init loads it by this name. */
    static final String LOADER_CLASS = "com.didi.drouter.loader.host.RouterLoader";

    private static final Map<String, RouterMeta> ROUTES = new HashMap<>();
    private static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
        synchronized (ROUTES) {
            if (!ROUTES.isEmpty()) {
                return;
            }
            try {
                MetaLoader loader = (MetaLoader) Class.forName(LOADER_CLASS)
                        .getDeclaredConstructor().newInstance();
                loader.load(ROUTES);
            } catch (ReflectiveOperationException e) {
                Log.e("DRouter", "no route table " + LOADER_CLASS, e);
            }
        }
    }

    public static Request build(String path) {
        RouterMeta meta;
        synchronized (ROUTES) {
            meta = ROUTES.get(path);
        }
        return new Request(path, meta, appContext);
    }
}
