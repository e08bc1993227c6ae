/*
 * Abstract data binding for the popup title row, holding its cancel, ok and title TextViews.
 * inflate creates a new instance of the layout, and bind wraps an existing one, as
 * PopupWindowAddTimeBinding does for its included title bar. Both go through ViewDataBinding with
 * DataBindingUtil's default component unless a deprecated overload receives another. The views
 * reach the fields through the protected constructor, which the subclass calls.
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
 * Data-binding base for R.layout.popup_title_view, the title row included as popupTitleBar
 * in the time and comment popups.
 */
public abstract class PopupTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in field name order (cancelButton, okButton, title), and the subclass must
   * cast its slots in this order.
   */
  protected PopupTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView okButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static PopupTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTitleViewBinding>inflateInternal(inflater, R.layout.popup_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static PopupTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<PopupTitleViewBinding>inflateInternal(inflater, R.layout.popup_title_view, null, false, component);
  }

  @NonNull
  public static PopupTitleViewBinding bind(@NonNull View view) {
    // PopupWindowAddTimeBinding.bind calls this with its included title bar view, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.popup_title_view.
    return (PopupTitleViewBinding)bind(component, view, R.layout.popup_title_view);
  }
}
