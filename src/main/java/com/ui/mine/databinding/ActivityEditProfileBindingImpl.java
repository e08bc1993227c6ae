/*
 * Concrete edit-profile binding. The constructor maps eight view slots, passes them to the base
 * class, creates two click callbacks with source IDs 1 and 2, and calls invalidateAll. The first
 * executeBindings sees flag 0x2 and attaches those callbacks to layout1 and layout2 through
 * CustomBindAdapter.setOnClick. A tap comes back into _internalCallbackOnClick with its source ID,
 * which reads the current mClick and forwards to editAvatar or editName. setClick stores the
 * handler and sets flag 0x1, which executeBindings does not act on.
 */
package com.ui.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.mine.BR;
import com.ui.mine.R;
import com.ui.mine.generated.callback.CustomBindClickListener;

/**
 * Taps on layout_1 (slot 1) and layout_2 (slot 2) go through CustomBindClickListener to
 * ProxyClick.editAvatar() and ProxyClick.editName().
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.ui.mine.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 2 are the click targets tagged binding_N. The
        // views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers, not IDs: title_bar lands in bindings[3], which the constructor passes as
        // titleBar.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_avatar_right, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_name_right, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback1;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback2;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root 0, layouts 1 and 2 found by tag, and 3 to 7 from the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's name order: bindings[4] (iv_avatar) comes first, and
        // bindings[1] and bindings[2] become layout1 and layout2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lib.framework.view.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the two click targets once mapBindings has used them to place the
        // layouts in slots 1 and 2.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ui.mine.generated.callback.CustomBindClickListener(this, 1);
        // The second argument is the source ID that comes back as sourceId: 1 for the avatar row,
        // 2 for the name row.
        mCallback2 = new com.ui.mine.generated.callback.CustomBindClickListener(this, 2);
        // Sets flag 0x2 so the first rebind attaches the two callbacks created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 stays pending: the flag that attaches the click listeners.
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
        // BR.click identifies the layout's click variable. The value must be a ProxyClick, or the
        // cast throws ClassCastException.
        if (BR.click == variableId) {
            setClick((com.ui.edit.EditProfileActivity.ProxyClick) variable);
        }
        else {
            // Any other id does not belong to this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ui.edit.EditProfileActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The callbacks read the variable on each tap, so no listener has to be attached again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the click property, then schedules executeBindings. With only 0x1
        // set, that pass changes no view.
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
            // Copies and clears the flags under the lock, so a flag set while binding runs is kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first bind and after each
        // full invalidation. For example, flags 0x3 attach them, while 0x1 alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.layout1, mCallback1);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.layout2, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId ) {
        // sourceId is the number each callback was built with; any other value falls through and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ui.edit.EditProfileActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                // With no handler set yet, the tap does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ui.edit.EditProfileActivity.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.editName();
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
