/*
 * Binds the load-address layout's views and forwards taps on three of them to the
 * LoadAndUnloadAddressActivity ProxyClick handler. The constructor maps the tree into 8 slots,
 * passes the typed views to the parent, creates listeners with source IDs 1 to 3, and calls
 * invalidateAll. The first executeBindings then attaches those listeners. mDirtyFlags is shared
 * under synchronized(this): 0x1 means a new handler and 0x2 a full rebind. A tap calls
 * _internalCallbackOnClick, which reads mClick at that moment, so a changed handler applies to the
 * very next tap.
 */
package com.ui.shipments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.shipments.BR;
import com.ui.shipments.R;

public class ActivityLoadAddressBindingImpl extends ActivityLoadAddressBinding implements com.ui.shipments.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only views without binding expressions. Slots 0 to 3 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.address_list_view, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback5;
    /**
     * The field numbers differ from the source IDs: mCallback4 carries ID 1, mCallback5 ID 2 and
     * mCallback6 ID 3.
     */
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback6;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback4;

    public ActivityLoadAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot index in sViewsWithIds (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoadAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.lib.framework.view.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The tags used to find these views are cleared once the views are captured.
        this.addressBook.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        // Lets the binding be looked up again from its root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 2);
        mCallback6 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 3);
        mCallback4 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops 0x1, which is harmless because only 0x2 is acted on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable IDs return false without being stored. A value of the wrong type fails at
        // the cast.
        if (BR.click == variableId) {
            setClick((com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Nothing in executeBindings reads 0x1. Listeners see the new handler because they
            // read mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable click property learn of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick Click = mClick;
        // Only a full rebind attaches listeners: tvAddress gets ID 1, addressBook ID 2 and btnOk
        // ID 3.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.addressBook, mCallback5);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.btnOk, mCallback6);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.tvAddress, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // ID 1 calls onSelectAddress, ID 2 calls onAddressListener and ID 3 calls saveAddress.
        // With no handler set, the tap is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSelectAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onAddressListener();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ui.activity.LoadAndUnloadAddressActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.saveAddress();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): click
//   flag 1 (0x2L): null
// flag mapping end
