/*
 * Declares the four typed view fields of the item_message_list layout and the static ways to get
 * them, either by inflating a fresh copy or by binding a view that is already inflated. Every
 * overload ends in ViewDataBinding with R.layout.item_message_list. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The view fields are filled once by the
 * subclass constructor and never change.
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
 * Data-binding base for R.layout.item_message_list (MessageListAdapter). No variables.
 */
public abstract class ItemMessageListBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMessageContent;

  @NonNull
  public final View itemMessageDivider;

  @NonNull
  public final TextView itemMessageTime;

  @NonNull
  public final TextView itemMessageTv;

  /**
   * Views arrive in field-name order, not slot order; the subclass maps its slot array onto these
   * parameters.
   */
  protected ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMessageContent,
      View itemMessageDivider,
      TextView itemMessageTime,
      TextView itemMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMessageContent = itemMessageContent;
    this.itemMessageDivider = itemMessageDivider;
    this.itemMessageTime = itemMessageTime;
    this.itemMessageTv = itemMessageTv;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_message_list and returns its binding. When attachToRoot is true, the
    // new view is also added to root.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, R.layout.item_message_list, null, false, component);
  }

  public static ItemMessageListBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_message_list.
    return (ItemMessageListBinding)bind(component, view, R.layout.item_message_list);
  }
}
