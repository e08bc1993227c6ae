/*
 * Typed handle for activity_load_address. It exposes the address input, list, buttons, divider and
 * title bar as final fields, and holds the screen's ProxyClick handler as a bindable property.
 * Static factories inflate or bind that layout through ViewDataBinding, using the default
 * component when none is given. The subclass implements setClick to store the handler in mClick,
 * and getClick reads it back.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.framework.view.TitleBarView;
import com.ui.activity.LoadAndUnloadAddressActivity;
import com.ui.shipments.R;

public abstract class ActivityLoadAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressBook;
    @NonNull
    public final RecyclerView addressListView;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final AppCompatEditText etAddress;
    @NonNull
    public final TitleBarView titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final View vLine;
    @Bindable
    protected LoadAndUnloadAddressActivity.ProxyClick mClick;

    /**
     * The subclass must pass the views in exactly this parameter order, because several of them
     * share the TextView type and would not be caught by a wrong cast.
     */
    protected ActivityLoadAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressBook, RecyclerView addressListView, TextView btnOk,
            AppCompatEditText etAddress, TitleBarView titleBar, TextView tvAddress, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBook = addressBook;
        this.addressListView = addressListView;
        this.btnOk = btnOk;
        this.etAddress = etAddress;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityLoadAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoadAddressBinding>inflateInternal(inflater, R.layout.activity_load_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoadAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoadAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.<ActivityLoadAddressBinding>inflateInternal(inflater, R.layout.activity_load_address, null, false, component);
    }

    public static ActivityLoadAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoadAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_load_address.
        return (ActivityLoadAddressBinding)bind(component, view, R.layout.activity_load_address);
    }

    /**
     * Implementations store the handler in mClick, flag it dirty and request a rebind.
     */
    public abstract void setClick(@Nullable LoadAndUnloadAddressActivity.ProxyClick Click);

    @Nullable
    public LoadAndUnloadAddressActivity.ProxyClick getClick() {
        // Returns null when no handler has been set.
        return mClick;
    }
}
