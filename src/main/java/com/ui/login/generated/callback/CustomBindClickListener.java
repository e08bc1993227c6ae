/*
 * Adapts a no-argument click to one shared Listener: onClick calls _internalCallbackOnClick with
 * the sourceId fixed at construction, so a single listener can tell which source fired.
 */
package com.ui.login.generated.callback;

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
        this.mListener._internalCallbackOnClick(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId );
    }
}
