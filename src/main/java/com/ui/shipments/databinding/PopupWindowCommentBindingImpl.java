/*
 * Concrete binding for the comment popup that maps the layout's views into slots and hands them to
 * the base constructor. The layout binds no variables and observes no fields, so its rebinding
 * work is only forwarding invalidation, pending-state checks and execution to the included title
 * bar binding.
 */
package com.ui.shipments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.shipments.R;

/**
 * popupTitleBar is found by its id and bound through PopupTitleViewBinding.bind; its pending
 * bindings run with this binding's.
 */
public class PopupWindowCommentBindingImpl extends PopupWindowCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include is registered here; the title bar root is a plain id slot, so the constructor
        // binds it itself.
        sIncludes = null;
        // Slot 0 is the root. The views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_comment_out, 1);
        sViewsWithIds.put(R.id.popup_comment_layout, 2);
        sViewsWithIds.put(R.id.popup_title_bar, 3);
        sViewsWithIds.put(R.id.popup_comment_gc_rlv, 4);
        sViewsWithIds.put(R.id.popup_comment_tsyq_rlv, 5);
        sViewsWithIds.put(R.id.popup_comment_edit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public PopupWindowCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: the root at 0 and the six ids of the static table
        // at 1 to 6, so index 3 is the title bar root handed to PopupTitleViewBinding.bind.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupWindowCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , com.ui.shipments.databinding.PopupTitleViewBinding.bind((android.view.View) bindings[3])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The included binding is invalidated too, so one rebind refreshes both.
        popupTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (popupTitleBar.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0;
        }
        popupTitleBar.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
