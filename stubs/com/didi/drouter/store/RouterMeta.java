// Stand-in for DRouter's route entry (drouter-api, not served here): a routed target named by
// class, resolved only when a request starts, so the table holds targets not yet built.
package com.didi.drouter.store;

public class RouterMeta {

    public static final int ACTIVITY = 1;
    /** The class name is that of the fragment's IRouterProxy. */
    public static final int FRAGMENT = 2;

    private final int routerType;
    private final String className;

    private RouterMeta(int routerType, String className) {
        this.routerType = routerType;
        this.className = className;
    }

    public static RouterMeta build(int routerType, String className) {
        return new RouterMeta(routerType, className);
    }

    public int getRouterType() {
        return routerType;
    }

    public String getClassName() {
        return className;
    }
}
