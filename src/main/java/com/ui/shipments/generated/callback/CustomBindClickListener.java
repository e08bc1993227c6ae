/*
 * Adapts the library's no-argument click callback to a shared Listener. Each instance keeps a
 * fixed source id and passes it on every onClick, so one listener can serve several views.
 */
package com.ui.shipments.generated.callback;

import com.lib.framework.bind.CustomBindAdapter;

public final class CustomBindClickListener implements CustomBindAdapter.CustomBindClickListener {
    final Listener mListener;

    final int mSourceId;
    public CustomBindClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        this.mListener._internalCallbackOnClick(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
