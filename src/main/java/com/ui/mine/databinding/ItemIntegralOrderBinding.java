/*
 * Exposes the four views of R.layout.item_integral_order as public final fields and supplies the
 * static factories that create this binding. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * hands the layout id to ViewDataBinding.inflateInternal or bind. A subclass such as
 * ItemIntegralOrderBindingImpl fills the fields through the protected constructor.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.mine.R;

/**
 * Data-binding base for R.layout.item_integral_order, a row of IntegralOrderAdapter.
 */
public abstract class ItemIntegralOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped array, the view with id iv_product.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow field-name order, not slot order: ItemIntegralOrderBindingImpl passes slots
   * 1, 3, 4 and 2, in that order.
   */
  protected ItemIntegralOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvIntegral, TextView tvStatus, TextView tvTitle) {
    // _localFieldCount is the number of observables this binding may watch. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvIntegral = tvIntegral;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row's layout params resolve against the parent
    // while the view stays unattached, as RecyclerView rows require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOrderBinding>inflateInternal(inflater, R.layout.item_integral_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntegralOrderBinding>inflateInternal(inflater, R.layout.item_integral_order, null, false, component);
  }

  @NonNull
  public static ItemIntegralOrderBinding bind(@NonNull View view) {
    // If the view already carries a binding, that existing binding is returned instead of a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_integral_order.
    return (ItemIntegralOrderBinding)bind(component, view, R.layout.item_integral_order);
  }
}
