/*
 * Holds the sixteen views of an item_order_list row as public final fields set once by the
 * constructor: four image views, the driver-info RelativeLayout and eleven text views. Static
 * inflate and bind methods load or attach R.layout.item_order_list. Those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind. Callers therefore get the concrete subclass, which
 * finds the views and fills these fields.
 */
package com.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.order.R;

/**
 * Data-binding base for R.layout.item_order_list, a row of OrderListAdapter. tvConfirm is a
 * TextView because OrderClickEnum.setView sets its text.
 */
public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivTel;

  @NonNull
  public final ImageView ivXie;

  @NonNull
  public final ImageView ivZhuang;

  @NonNull
  public final RelativeLayout rlDriverInfo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDriverCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvXieAddress;

  @NonNull
  public final TextView tvXieName;

  @NonNull
  public final TextView tvXieTime;

  @NonNull
  public final TextView tvZhuangAddress;

  @NonNull
  public final TextView tvZhuangName;

  @NonNull
  public final TextView tvZhuangTime;

  /**
   * Parameters follow field-name order, so the subclass must reorder the views it found to match;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivTel, ImageView ivXie, ImageView ivZhuang,
      RelativeLayout rlDriverInfo, TextView tvConfirm, TextView tvDriverCarNumber,
      TextView tvDriverName, TextView tvOrderInfo, TextView tvType, TextView tvXieAddress,
      TextView tvXieName, TextView tvXieTime, TextView tvZhuangAddress, TextView tvZhuangName,
      TextView tvZhuangTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTel = ivTel;
    this.ivXie = ivXie;
    this.ivZhuang = ivZhuang;
    this.rlDriverInfo = rlDriverInfo;
    this.tvConfirm = tvConfirm;
    this.tvDriverCarNumber = tvDriverCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvOrderInfo = tvOrderInfo;
    this.tvType = tvType;
    this.tvXieAddress = tvXieAddress;
    this.tvXieName = tvXieName;
    this.tvXieTime = tvXieTime;
    this.tvZhuangAddress = tvZhuangAddress;
    this.tvZhuangName = tvZhuangName;
    this.tvZhuangTime = tvZhuangTime;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater size the row with root's layout params even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent, so the row gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to anything; placing the returned root is up to the caller.
    return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_order_list, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_order_list.
    return (ItemOrderListBinding)bind(component, view, R.layout.item_order_list);
  }
}
