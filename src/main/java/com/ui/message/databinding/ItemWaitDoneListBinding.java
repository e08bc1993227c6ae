/*
 * Declares the four typed view fields of the item_wait_done_list layout, among them the confirm
 * TextView, and the static ways to get them. Callers either inflate a fresh copy or bind an
 * already inflated view. Every overload ends in ViewDataBinding with R.layout.item_wait_done_list,
 * and the default component is used where none is passed. The fields are set once in the
 * constructor.
 */
package com.ui.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.message.R;

/**
 * Data-binding base for R.layout.item_wait_done_list (WaitDoneAdapter). No variables.
 */
public abstract class ItemWaitDoneListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMessageContent;

  @NonNull
  public final View itemMessageDivider;

  @NonNull
  public final TextView itemMessageTime;

  @NonNull
  public final TextView itemWaitDoneConfirm;

  /**
   * Views arrive in field-name order. The subclass decides which slot feeds each parameter, so a
   * wrong slot order would put the wrong view in a field without any error.
   */
  protected ItemWaitDoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMessageContent,
      View itemMessageDivider,
      TextView itemMessageTime,
      TextView itemWaitDoneConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessageContent = itemMessageContent;
    this.itemMessageDivider = itemMessageDivider;
    this.itemMessageTime = itemMessageTime;
    this.itemWaitDoneConfirm = itemWaitDoneConfirm;
  }

  @NonNull
  public static ItemWaitDoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitDoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_wait_done_list and returns its binding. When attachToRoot is true,
    // the new view is also added to root.
    return ViewDataBinding.<ItemWaitDoneListBinding>inflateInternal(inflater, R.layout.item_wait_done_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitDoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitDoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemWaitDoneListBinding>inflateInternal(inflater, R.layout.item_wait_done_list, null, false, component);
  }

  public static ItemWaitDoneListBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitDoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_wait_done_list.
    return (ItemWaitDoneListBinding)bind(component, view, R.layout.item_wait_done_list);
  }
}
