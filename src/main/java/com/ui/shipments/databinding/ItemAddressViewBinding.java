/*
 * Holds the four views of item_address_view that have ids: one ImageView and three TextViews. It
 * also offers inflate and bind factories that all pass R.layout.item_address_view to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent when no component is given. The
 * fields are set once in the protected constructor from views the implementation subclass maps out
 * of the inflated hierarchy.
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
 * Data-binding base for R.layout.item_address_view. ItemAddressView inflates it into itself,
 * so the root is a real view, not a merge.
 */
public abstract class ItemAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAddressIv;

  @NonNull
  public final TextView itemAddressTvJt;

  @NonNull
  public final TextView itemAddressTvQu;

  @NonNull
  public final TextView itemAddressWxzdzTv;

  /**
   * _localFieldCount is the number of observable fields watched; ItemAddressViewBindingImpl passes
   * 0, and the four views must arrive in this parameter order.
   */
  protected ItemAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAddressIv, TextView itemAddressTvJt, TextView itemAddressTvQu,
      TextView itemAddressWxzdzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressIv = itemAddressIv;
    this.itemAddressTvJt = itemAddressTvJt;
    this.itemAddressTvQu = itemAddressTvQu;
    this.itemAddressWxzdzTv = itemAddressWxzdzTv;
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ItemAddressViewBinding>inflateInternal(inflater, R.layout.item_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached, with no layout params from a parent.
    return ViewDataBinding.<ItemAddressViewBinding>inflateInternal(inflater, R.layout.item_address_view, null, false, component);
  }

  @NonNull
  public static ItemAddressViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_address_view.
    return (ItemAddressViewBinding)bind(component, view, R.layout.item_address_view);
  }
}
