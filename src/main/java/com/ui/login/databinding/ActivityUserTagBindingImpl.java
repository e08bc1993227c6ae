/*
 * Fills the ActivityUserTagBinding fields from the inflated view tree and wires two text views to
 * the click variable. The constructor maps eight view slots, clears the binding tags, creates two
 * CustomBindClickListener callbacks with source ids 1 and 2, and calls invalidateAll.
 * executeBindings runs after requestRebind and attaches those callbacks through
 * CustomBindAdapter.setOnClick. A tap then returns through _internalCallbackOnClick, which reads
 * mClick at that moment. mDirtyFlags, guarded by synchronized(this), records what still has to be
 * bound.
 */
package com.ui.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.login.BR;
import com.ui.login.R;
import com.ui.login.generated.callback.CustomBindClickListener;

/**
 * Binds the click variable: each tagged view forwards its event to the matching ProxyClick method.
 */
public class ActivityUserTagBindingImpl extends ActivityUserTagBinding implements com.ui.login.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the views tagged binding_<n> take slot n; the views below are found by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor casts, for example 3
        // for the TitleBarView.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.ll_identity, 4);
        sViewsWithIds.put(R.id.rv_identity, 5);
        sViewsWithIds.put(R.id.ll_job, 6);
        sViewsWithIds.put(R.id.rv_job, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback1;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback2;

    public ActivityUserTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0, the two tagged text views at 1 and 2, and the five
        // ID-mapped views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lib.framework.view.TitleBarView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read these tags, so they are cleared. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ui.login.generated.callback.CustomBindClickListener(this, 1);
        mCallback2 = new com.ui.login.generated.callback.CustomBindClickListener(this, 2);
        // Overwrites the initial all-ones flags with 0x2, so the first executeBindings attaches
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 click bit is dropped.
                // executeBindings never reads that bit, so dropping it loses nothing.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows the variable is not part of this layout.
        // A value that is not a ProxyClick throws ClassCastException.
        if (BR.click == variableId) {
            setClick((com.ui.login.tag.UserTagActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ui.login.tag.UserTagActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: after construction the flags are 0x2. setClick makes them 0x3, and
            // executeBindings acts on the 0x2 bit. A later setClick leaves only 0x1, which
            // executeBindings clears without touching the views, because the callbacks read mClick
            // on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of the @Bindable click property.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setClick that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ui.login.tag.UserTagActivity.ProxyClick click = mClick;
        // Only invalidateAll sets this bit, so the listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView1, mCallback1);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView2, mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId ) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ui.login.tag.UserTagActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.nextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ui.login.tag.UserTagActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
