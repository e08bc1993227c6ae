/*
 * Abstract data-binding base for the item_gzzx_list layout, exposing an ImageView and a TextView.
 * Every static inflate and bind overload ends in ViewDataBinding, which inflates or wraps the
 * layout and returns the concrete binding cast to this type. The overloads without a component
 * pass DataBindingUtil's default one.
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
 * Data-binding base for R.layout.item_gzzx_list, a row of GzzxAdapter.
 */
public abstract class ItemGzzxListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once; the fields are final, so the views cannot change for the life of the
   * binding.
   */
  protected ItemGzzxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGzzxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGzzxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching here is left to inflateInternal through
    // attachToRoot.
    return ViewDataBinding.<ItemGzzxListBinding>inflateInternal(inflater, R.layout.item_gzzx_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGzzxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGzzxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemGzzxListBinding>inflateInternal(inflater, R.layout.item_gzzx_list, null, false, component);
  }

  @NonNull
  public static ItemGzzxListBinding bind(@NonNull View view) {
    // The view must come from R.layout.item_gzzx_list; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGzzxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_gzzx_list.
    return (ItemGzzxListBinding)bind(component, view, R.layout.item_gzzx_list);
  }
}
