/*
 * Maps ten view slots from the inflated layout and keeps six tagged LinearLayouts in fields,
 * alongside the two the base class holds. It creates seven CustomBindClickListener objects with
 * ids 1 to 7, and _internalCallbackOnClick dispatches on that id. Each dispatch reads mClick at
 * tap time, so setClick can change or clear the handler without reinstalling listeners. Dirty
 * flags live in one long guarded by synchronized(this): bit 0x2 requests listener installation and
 * bit 0x1 marks a click change.
 */
package com.ui.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ui.setting.BR;
import com.ui.setting.R;
import com.ui.setting.generated.callback.CustomBindClickListener;

/**
 * Binds the click variable: each tagged view forwards its event to the matching ProxyClick method.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.ui.setting.generated.callback.CustomBindClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the views tagged binding_<n> take slot n; the views below are found by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: tv_cache ends up in bindings[8] and tv_app_version in bindings[9], which the
        // constructor passes on as tvCache and tvAppVersion.
        sViewsWithIds.put(R.id.tv_cache, 8);
        sViewsWithIds.put(R.id.tv_app_version, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 5 receive the first five click listeners; view 0 is the root and gets none.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // variables
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback1;
    /**
     * Each listener is built once and reused; the id n given to it here is case n in
     * _internalCallbackOnClick.
     */
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback2;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback3;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback4;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback5;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback6;
    private final com.lib.framework.bind.CustomBindAdapter.CustomBindClickListener mCallback7;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, tagged views 1 to 7, and the two id views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 become layoutTcdl and layoutZhzx, and 9 and 8 become tvAppVersion and
        // tvCache; 0 observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once a tagged view is held in a field its binding tag is no longer needed, so each one
        // is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.layoutZhzx.setTag(null);
        this.layoutTcdl.setTag(null);
        // Links the root to this binding so that a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 1);
        mCallback2 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 2);
        mCallback3 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 3);
        mCallback4 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 4);
        mCallback5 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 5);
        mCallback6 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 6);
        mCallback7 = new com.ui.setting.generated.callback.CustomBindClickListener(this, 7);
        // Sets bit 0x2 so that the first binding pass installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone; installing listeners is the only work
                // executeBindings does, and it depends on this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, because the field
            // starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click (1) is accepted; any other id returns false and changes nothing.
        if (BR.click == variableId) {
            // A value of any other type throws ClassCastException here.
            setClick((com.ui.setting.main.SettingActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ui.setting.main.SettingActivity.ProxyClick Click) {
        // The field is written before the flag is set, and listeners read it on each tap, so a new
        // handler works at once, even before the rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that the click property changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setClick that runs during this
            // pass marks the binding again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reinstalled; after invalidateAll they are 0x2 and all seven listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView1, mCallback1);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView2, mCallback2);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView3, mCallback3);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView4, mCallback4);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.mboundView5, mCallback5);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.layoutZhzx, mCallback6);
            com.lib.framework.bind.CustomBindAdapter.setOnClick(this.layoutTcdl, mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId ) {
        // Example: a tap on mboundView4 fires listener 4 and reaches case 4, clearCache;
        // layoutZhzx sends 6 (zhuXiao) and layoutTcdl sends 7 (signOut). Ids outside 1 to 7 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.ysxy();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.yhxy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.gxqd();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.clearCache();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.appUpdate();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.zhuXiao();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.ui.setting.main.SettingActivity.ProxyClick click = mClick;
                // A null click makes the tap do nothing.
                if ((click) != (null)) {
                    click.signOut();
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
