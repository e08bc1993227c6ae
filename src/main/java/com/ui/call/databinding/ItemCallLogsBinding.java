/*
 * Abstract data-binding class for one call log row, exposing two ImageViews and three TextViews
 * that the subclass constructor fills. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_call_logs. The data-binding mapper
 * then picks the concrete binding for that layout. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.ui.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.call.R;

/**
 * Data-binding base for R.layout.item_call_logs, one row of CallLogsAdapter. No variables.
 */
public abstract class ItemCallLogsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ItemCallLogsBindingImpl passes 0.
   */
  protected ItemCallLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall,
      ImageView ivHead,
      TextView tvCarNumber,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.tvCarNumber = tvCarNumber;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and asks the mapper for the binding registered for
    // R.layout.item_call_logs, so the returned object is the concrete subclass.
    return ViewDataBinding.<ItemCallLogsBinding>inflateInternal(inflater, R.layout.item_call_logs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ItemCallLogsBinding>inflateInternal(inflater, R.layout.item_call_logs, null, false, component);
  }

  public static ItemCallLogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallLogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_call_logs.
    return (ItemCallLogsBinding)bind(component, view, R.layout.item_call_logs);
  }
}
