/*
 * Router proxy for MineFragment. newInstance builds a fresh fragment per call and ignores the
 * context. callMethod returns null for any arguments.
 */
package com.didi.drouter.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.ui.mine.MineFragment;

public  class com_ui_mine_MineFragment implements IRouterProxy {
    @Override
    public Object callMethod(Object host, String name, Object[] args) {
        return null;
    }

    @Override
    public Object newInstance(Context context) {
        return new MineFragment();
    }
}
