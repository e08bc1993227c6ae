/*
 * Router proxy for KhfwListFragment. Each newInstance call constructs a separate fragment and
 * ignores its context. callMethod returns null for every name and argument array.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.khfw.KhfwListFragment;

public  class com_ui_khfw_KhfwListFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new KhfwListFragment();
    }
}
