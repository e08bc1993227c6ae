/*
 * Exposes the icon and title views of R.layout.item_mine_func as public final fields and supplies
 * static factories for this binding. The overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass such as ItemMineFuncBindingImpl fills the
 * fields through the protected constructor.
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
 * Data-binding base for R.layout.item_mine_func, a cell of MineFuncAdapter.
 */
public abstract class ItemMineFuncBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped array, the view with id iv_icon.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Here slot order and parameter order agree: ItemMineFuncBindingImpl passes slot 1 then slot 2.
   */
  protected ItemMineFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    // The subclass passes 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent supply layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFuncBinding>inflateInternal(inflater, R.layout.item_mine_func, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMineFuncBinding>inflateInternal(inflater, R.layout.item_mine_func, null, false, component);
  }

  @NonNull
  public static ItemMineFuncBinding bind(@NonNull View view) {
    // If the view already carries a binding, that binding is returned.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_mine_func.
    return (ItemMineFuncBinding)bind(component, view, R.layout.item_mine_func);
  }
}
