// Stand-in for AgentWeb (io.github.justson:agentweb-core, not served here): the progress-indicator step of
// the builder chain; this stand-in draws no indicator.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;

public class IndicatorBuilder {

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;

    IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.activity = activity;
        this.parent = parent;
        this.layoutParams = layoutParams;
    }

    public CommonBuilder closeIndicator() {
        return new CommonBuilder(activity, parent, layoutParams);
    }
}
