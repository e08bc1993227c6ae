// Stand-in for DRouter's com.didi.drouter.router.RouterCallback (drouter-api, not served here).
package com.didi.drouter.router;

public interface RouterCallback {

    void onResult(Result result);
}
