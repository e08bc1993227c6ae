// Stand-in for DRouter's route-table loader (drouter-api, not served here): the base of the
// app's generated com.didi.drouter.loader.host.RouterLoader, which puts path -> RouterMeta.
package com.didi.drouter.store;

import java.util.Map;

public abstract class MetaLoader {

    public abstract void load(Map<String, RouterMeta> data);
}
