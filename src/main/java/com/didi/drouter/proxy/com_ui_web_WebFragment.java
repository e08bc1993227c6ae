/*
 * Router proxy for WebFragment. newInstance creates a new fragment per call without using the
 * context. callMethod returns null for any host, name or arguments.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.web.WebFragment;

public  class com_ui_web_WebFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new WebFragment();
    }
}
