/*
 * Router proxy for TransportCompanyFragment. newInstance creates a new fragment per call and
 * leaves the context unused. callMethod returns null whatever host, name or arguments it gets.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.fragment.TransportCompanyFragment;

public  class com_ui_fragment_TransportCompanyFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new TransportCompanyFragment();
    }
}
