/*
 * Typed handle for the activity_edit_order layout, exposing its fragment container and title bar
 * as final fields. Static factories create instances by inflating or binding that layout. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_edit_order. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lib.framework.view.TitleBarView;
import com.ui.shipments.R;

public abstract class ActivityEditOrderBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView holdFragmentContainer;
    @NonNull
    public final TitleBarView titleBar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     * ActivityEditOrderBindingImpl passes 0.
     */
    protected ActivityEditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView holdFragmentContainer, TitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holdFragmentContainer = holdFragmentContainer;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the layout is added to root. root still supplies layout params
        // when it is not attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without parent layout params
        // and left unattached.
        return ViewDataBinding.<ActivityEditOrderBinding>inflateInternal(inflater, R.layout.activity_edit_order, null, false, component);
    }

    public static ActivityEditOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_edit_order. The result is cast to this
        // type.
        return (ActivityEditOrderBinding)bind(component, view, R.layout.activity_edit_order);
    }
}
