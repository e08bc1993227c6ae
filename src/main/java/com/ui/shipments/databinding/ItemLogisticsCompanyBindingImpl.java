/*
 * Binds the root LinearLayout and eight id-tagged child views of the logistics-company item layout
 * into an array, and passes the children to the base binding's constructor. No value is ever
 * written to those views. A dirty flag, guarded by the instance lock, records that a rebind is
 * pending. Construction and invalidateAll set it and request a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.ui.shipments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.shipments.R;

/**
 * No variables: setVariable and executeBindings update no views. The class maps the views
 * for the base class and keeps the dirty flag.
 */
public class ItemLogisticsCompanyBindingImpl extends ItemLogisticsCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_logistics_company_img, 1);
        sViewsWithIds.put(R.id.item_logistics_company_name, 2);
        sViewsWithIds.put(R.id.item_logistics_company_value, 3);
        sViewsWithIds.put(R.id.item_logistics_company_path, 4);
        sViewsWithIds.put(R.id.item_logistics_company_path1, 5);
        sViewsWithIds.put(R.id.item_logistics_company_sctyd, 6);
        sViewsWithIds.put(R.id.item_logistics_company_lxgs, 7);
        sViewsWithIds.put(R.id.item_logistics_company_line, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ItemLogisticsCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slot 0 for the root plus slots 1 to 8 from sViewsWithIds. No
        // layouts are included, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLogisticsCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 8 (item_logistics_company_line) is passed second as a plain View, and slot 3
        // (item_logistics_company_value) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It narrows the
        // flag to bit 0, so the new binding reports pending bindings until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is copied and cleared under the lock, with nothing further applied
            // afterwards, so hasPendingBindings turns false once this returns.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
