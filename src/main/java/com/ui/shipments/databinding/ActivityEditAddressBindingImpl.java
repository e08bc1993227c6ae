/*
 * Binds the edit-address layout's views and routes taps on three of them to the ProxyClick handler
 * set through setClick. The constructor maps the inflated tree into a 14-slot array and hands the
 * typed views to the parent class. It then creates three click listeners tagged 1, 2 and 3, and
 * calls invalidateAll so that the first executeBindings attaches them. mDirtyFlags is guarded by
 * synchronized(this): bit 0x1 marks a new handler and bit 0x2 marks a full rebind. Every tap ends
 * in _internalCallbackOnClick, which reads mClick at that moment, so changing the handler needs no
 * reattaching.
 */
package com.ui.shipments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.shipments.BR;
import com.ui.shipments.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding implements com.ui.shipments.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slots 0 to 3 are not
        // listed here; they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_address, 6);
        sViewsWithIds.put(R.id.address_list_view, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.edit_address_bz, 10);
        sViewsWithIds.put(R.id.add_address_tag_view, 11);
        sViewsWithIds.put(R.id.cb_agree_layout, 12);
        sViewsWithIds.put(R.id.cb_agree, 13);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback3;
    /**
     * The number after each callback field is not its source ID: mCallback1 carries ID 1,
     * mCallback2 ID 2 and mCallback3 ID 3, as the constructor sets them.
     */
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback1;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback2;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot index in sViewsWithIds (13), so every listed view has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the parent constructor's parameters. The 0 means no
        // observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lib.framework.view.ItemShipmentsView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.lib.framework.view.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.lib.framework.view.ItemShipmentsView) bindings[8]
            , (com.lib.framework.view.ItemShipmentsView) bindings[9]
            , (android.view.View) bindings[5]
            );
        // These four views were found through tags set on the layout, and those tags are cleared
        // once the views are captured.
        this.addressBook.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        // Ties this binding to the root view so that it can be looked up from the view again.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 3);
        // ID 1 is attached to tvAddress, ID 2 to addressBook and ID 3 to btnOk in executeBindings.
        mCallback1 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 1);
        mCallback2 = new com.ui.shipments.generated.callback.CustomBindClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x2, so the first binding pass attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping 0x1. That is harmless because executeBindings
                // acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other ID returns false without storing anything, and a
        // value of the wrong type fails at the cast.
        if (BR.click == variableId) {
            setClick((com.ui.activity.EditAddressActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ui.activity.EditAddressActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new handler triggers a rebind pass that
            // changes no views. Taps pick up the handler because they read mClick directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable click property are told about the change before the rebind is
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
            // The flags are copied and cleared under the lock, so a setClick during this pass
            // leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ui.activity.EditAddressActivity.ProxyClick Click = mClick;
        // Listeners are attached only on a full rebind, for example after invalidateAll. A flag
        // value of 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.addressBook, mCallback2);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.btnOk, mCallback3);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.tvAddress, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // ID 1 calls onSelectAddress, ID 2 calls onAddressListener and ID 3 calls saveAddress.
        // When mClick is null the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ui.activity.EditAddressActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onSelectAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ui.activity.EditAddressActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onAddressListener();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ui.activity.EditAddressActivity.ProxyClick click = mClick;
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
