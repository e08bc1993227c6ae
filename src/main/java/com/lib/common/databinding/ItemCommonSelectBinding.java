/*
 * Declares the typed handle to the select item's single TextView and the static ways to get one:
 * inflate a new view, or bind an existing root. Each inflate overload without a component passes
 * DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.item_common_select.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.R;

/**
 * Data-binding base for R.layout.item_common_select, one option of SelectAdapter. No variables.
 */
public abstract class ItemCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSelectedTv;

  /**
   * The constructor is protected, so instances come from the Impl subclass, which passes in the
   * view it found for item_selected_tv.
   */
  protected ItemCommonSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSelectedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSelectedTv = itemSelectedTv;
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached, so the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemCommonSelectBinding>inflateInternal(inflater, R.layout.item_common_select, null, false, component);
  }

  /**
   * bind does not inflate anything; it wraps a view that already came from this layout.
   */
  public static ItemCommonSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_common_select.
    return (ItemCommonSelectBinding)bind(component, view, R.layout.item_common_select);
  }
}
