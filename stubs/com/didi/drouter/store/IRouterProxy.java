// Stand-in for DRouter's com.didi.drouter.store.IRouterProxy (drouter-api, not served here): the
// generated proxies that build a routed target without reflection on its constructor.
package com.didi.drouter.store;

import android.content.Context;

public interface IRouterProxy {

    Object callMethod(Object host, String name, Object[] args);

    Object newInstance(Context context);
}
