// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served here): the last builder step, which
// creates the WebView in its parent.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;

public class CommonBuilder {

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;

    CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.activity = activity;
        this.parent = parent;
        this.layoutParams = layoutParams;
    }

    public PreAgentWeb createAgentWeb() {
        return new PreAgentWeb(new AgentWeb(activity, parent, layoutParams));
    }
}
