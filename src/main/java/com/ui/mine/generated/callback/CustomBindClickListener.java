/*
 * Turns a no-argument click callback into a call on Listener that carries the integer source id
 * fixed at construction, so one listener can serve several sources and tell them apart.
 */
package com.ui.mine.generated.callback;

public final class CustomBindClickListener implements com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener {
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
