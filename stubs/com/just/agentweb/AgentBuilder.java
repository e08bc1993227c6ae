// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served here): first step of the builder chain.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;

public class AgentBuilder {

    private final Activity activity;

    AgentBuilder(Activity activity) {
        this.activity = activity;
    }

    public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        return new IndicatorBuilder(activity, parent, layoutParams);
    }
}
