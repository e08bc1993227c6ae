/*
 * Abstract data binding for the item_xzgs_list row, exposing its ImageView and three TextViews as
 * final public fields. Callers get an instance through inflate, which creates the layout, or bind,
 * which wraps an already inflated view. Both route to ViewDataBinding and use DataBindingUtil's
 * default component unless one is passed to a deprecated overload. A subclass maps the views and
 * passes them to the protected constructor.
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
 * Data-binding base for R.layout.item_xzgs_list, a row of XZGSAdapter.
 */
public abstract class ItemXzgsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * View parameters are in alphabetical field order (ivHead, tvCarNumber, tvName, tvStatus), and
   * the subclass must match this order when it casts its slots.
   */
  protected ItemXzgsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvCarNumber, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCarNumber = tvCarNumber;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemXzgsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses DataBindingUtil's default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzgsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXzgsListBinding>inflateInternal(inflater, R.layout.item_xzgs_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXzgsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzgsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemXzgsListBinding>inflateInternal(inflater, R.layout.item_xzgs_list, null, false, component);
  }

  @NonNull
  public static ItemXzgsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXzgsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_xzgs_list.
    return (ItemXzgsListBinding)bind(component, view, R.layout.item_xzgs_list);
  }
}
