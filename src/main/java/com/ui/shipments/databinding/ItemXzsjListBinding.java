/*
 * Abstract data binding for the item_xzsj_list row that exposes its car-number and name TextViews.
 * Its static inflate and bind methods either create the layout or wrap an existing view through
 * ViewDataBinding, and return the result cast to this type. They use DataBindingUtil's default
 * component unless the deprecated overloads receive one. A subclass supplies the two views through
 * the protected constructor.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.shipments.R;

/**
 * Data-binding base for R.layout.item_xzsj_list, a row of XZSJAdapter.
 */
public abstract class ItemXzsjListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in field name order, tvCarNumber then tvName, whatever order the layout's
   * slots use.
   */
  protected ItemXzsjListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCarNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCarNumber = tvCarNumber;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemXzsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXzsjListBinding>inflateInternal(inflater, R.layout.item_xzsj_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXzsjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to place the root view.
    return ViewDataBinding.<ItemXzsjListBinding>inflateInternal(inflater, R.layout.item_xzsj_list, null, false, component);
  }

  @NonNull
  public static ItemXzsjListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzsjListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_xzsj_list.
    return (ItemXzsjListBinding)bind(component, view, R.layout.item_xzsj_list);
  }
}
