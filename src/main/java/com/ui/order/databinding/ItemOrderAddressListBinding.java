/*
 * Holds the four image views and three text views of an item_order_address_list row and offers
 * static ways to inflate or bind that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_order_address_list. The object
 * returned is the concrete subclass registered for that layout, and it supplies the views to this
 * class's constructor.
 */
package com.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.order.R;

/**
 * Data-binding base for R.layout.item_order_address_list, a stop row of OrderAddressAdapter.
 */
public abstract class ItemOrderAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivXiajiantou;

  @NonNull
  public final ImageView ivZhuang;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvZhuangAddress;

  @NonNull
  public final TextView tvZhuangName;

  /**
   * The views arrive in the order of this parameter list, not in layout order; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ItemOrderAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCall, ImageView ivNavigation, ImageView ivXiajiantou,
      ImageView ivZhuang, TextView tvNavigation, TextView tvZhuangAddress, TextView tvZhuangName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivNavigation = ivNavigation;
    this.ivXiajiantou = ivXiajiantou;
    this.ivZhuang = ivZhuang;
    this.tvNavigation = tvNavigation;
    this.tvZhuangAddress = tvZhuangAddress;
    this.tvZhuangName = tvZhuangName;
  }

  @NonNull
  public static ItemOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still gives the new view its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths end here, with the layout id fixed to this row.
    return ViewDataBinding.<ItemOrderAddressListBinding>inflateInternal(inflater, R.layout.item_order_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ItemOrderAddressListBinding>inflateInternal(inflater, R.layout.item_order_address_list, null, false, component);
  }

  @NonNull
  public static ItemOrderAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_order_address_list.
    return (ItemOrderAddressListBinding)bind(component, view, R.layout.item_order_address_list);
  }
}
