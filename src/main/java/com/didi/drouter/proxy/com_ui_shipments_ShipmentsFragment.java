/*
 * Implements IRouterProxy for ShipmentsFragment. newInstance builds a fresh fragment every call
 * and ignores the context. callMethod returns null for any name and arguments.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.shipments.ShipmentsFragment;

public  class com_ui_shipments_ShipmentsFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new ShipmentsFragment();
    }
}
