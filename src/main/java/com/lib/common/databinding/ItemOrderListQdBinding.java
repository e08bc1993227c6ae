/*
 * Declares typed handles to the order row's eleven views, one ImageView and ten TextViews, plus
 * the static inflate and bind entry points. The overloads without a component forward to those
 * taking DataBindingUtil's default component. Those in turn call inflateInternal or bind with
 * R.layout.item_order_list_qd, so the layout id appears only in those calls.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/**
 * Data-binding base for R.layout.item_order_list_qd, one order row of OrderListQDAdapter. No variables.
 */
public abstract class ItemOrderListQdBinding extends ViewDataBinding {
  /**
   * The fields are non-null final references set once in the constructor, so an adapter can read
   * them directly when it fills a row.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransNumber;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, and the Impl
   * subclass maps its slot numbers onto this order. Adding a view therefore shifts the argument
   * list.
   */
  protected ItemOrderListQdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvDesc1,
      TextView tvDesc2,
      TextView tvDistance,
      TextView tvDriver,
      TextView tvGoto,
      TextView tvLocation,
      TextView tvPrice,
      TextView tvTel,
      TextView tvTime,
      TextView tvTransNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDistance = tvDistance;
    this.tvDriver = tvDriver;
    this.tvGoto = tvGoto;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvTel = tvTel;
    this.tvTime = tvTime;
    this.tvTransNumber = tvTransNumber;
  }

  @NonNull
  public static ItemOrderListQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters; when it is true, the new
   * view is added to root.
   */
  @NonNull
  @Deprecated
  public static ItemOrderListQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListQdBinding>inflateInternal(inflater, R.layout.item_order_list_qd, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListQdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListQdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListQdBinding>inflateInternal(inflater, R.layout.item_order_list_qd, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ItemOrderListQdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListQdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_order_list_qd.
    return (ItemOrderListQdBinding)bind(component, view, R.layout.item_order_list_qd);
  }
}
