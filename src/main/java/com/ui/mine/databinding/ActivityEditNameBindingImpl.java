/*
 * Implements the edit-name binding: it maps the layout's views into an array, keeps the root and
 * the submit view, and wires the submit view's click to the current ProxyClick. Pending work is
 * tracked in mDirtyFlags, which is read and written under synchronized(this). invalidateAll and
 * setClick set bits and request a rebind, and executeBindings consumes them. The click listener is
 * attached on the full invalidation from the constructor and reads mClick only when a click
 * happens, so later setClick calls take effect without reattaching it.
 */
package com.ui.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.mine.BR;
import com.ui.mine.R;
import com.ui.mine.generated.callback.CustomBindClickListener;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding implements com.ui.mine.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title_bar and et_name need ID entries, at array slots 2 and 3. The root at slot 0
        // and the submit view at slot 1 are mapped by tag, which is why the constructor clears
        // their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
            private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback1;

    public ActivityEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot per bound view, matching the indexes 0 to
        // 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.lib.framework.view.TitleBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new CustomBindClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits, including the all-ones start value, with the
                // flag that makes executeBindings attach the click listener.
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
        // Returns true only for BR.click; any other ID leaves the binding unchanged and is
        // reported as not handled.
        if (BR.click == variableId) {
            setClick((com.ui.edit.EditNameActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ui.edit.EditNameActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ui.edit.EditNameActivity.ProxyClick click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set. A setClick alone sets only 0x1 and does not reattach the
            // listener, since the callback reads mClick at click time.
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.tvSubmit, mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId ) {
        // localize variables for thread safety
        // click
        com.ui.edit.EditNameActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is read once into a local, so a click variable that is null at tap time makes the
        // tap do nothing. sourceId is not consulted because this binding has a single callback.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
