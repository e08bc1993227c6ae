/*
 * Implements IRouterProxy for SupplyFragment. Each newInstance call constructs a separate fragment
 * and ignores the context. callMethod returns null regardless of its arguments.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.supply.main.SupplyFragment;

public  class com_ui_supply_main_SupplyFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new SupplyFragment();
    }
}
