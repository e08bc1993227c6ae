// Stand-in for DRouter's com.didi.drouter.router.Result (drouter-api, not served here): what a
// started request produced; the fragment is null unless the path routes to a fragment.
package com.didi.drouter.router;

import androidx.fragment.app.Fragment;

public class Result {

    private final Fragment fragment;

    Result(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
