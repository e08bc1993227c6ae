/*
 * Holds the three views of item_location_list that have ids: the location image, name and address.
 * It creates bindings through inflate and bind overloads that all pass R.layout.item_location_list
 * to ViewDataBinding, using DataBindingUtil.getDefaultComponent when no component is given. The
 * protected constructor receives the views that the implementation subclass maps from the inflated
 * row.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.shipments.R;

/**
 * Data-binding base for R.layout.item_location_list, a row of LocationListAdapter.
 */
public abstract class ItemLocationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * _localFieldCount is the number of observable fields watched; ItemLocationListBindingImpl
   * passes 0. The views must arrive in this order, with the address before the name.
   */
  protected ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, TextView tvLocationAddress, TextView tvLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // params, as a list adapter needs.
    return ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the row detached, with no layout params from a parent.
    return ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, null, false, component);
  }

  @NonNull
  public static ItemLocationListBinding bind(@NonNull View view) {
    // Binds a row view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_location_list.
    return (ItemLocationListBinding)bind(component, view, R.layout.item_location_list);
  }
}
