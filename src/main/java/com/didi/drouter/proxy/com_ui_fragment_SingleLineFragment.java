/*
 * Router proxy for SingleLineFragment. Each newInstance call returns a fresh fragment without
 * using the context. callMethod ignores its host, name and arguments and returns null.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.fragment.SingleLineFragment;

public  class com_ui_fragment_SingleLineFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new SingleLineFragment();
    }
}
