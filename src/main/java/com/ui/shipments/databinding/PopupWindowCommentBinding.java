/*
 * Declares the typed view references of the comment popup layout and the static factories that
 * create them. Because the class is abstract, the concrete subclass the data-binding runtime
 * creates fills the fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_window_comment, and each bind overload ends in ViewDataBinding.bind, so callers
 * only choose whether to attach and which component to use.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ui.shipments.R;

/**
 * Data-binding base for R.layout.popup_window_comment (CommentPopupWindow). popupTitleBar is
 * the included R.layout.popup_title_view.
 */
public abstract class PopupWindowCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText popupCommentEdit;

  @NonNull
  public final RecyclerView popupCommentGcRlv;

  @NonNull
  public final LinearLayout popupCommentLayout;

  @NonNull
  public final View popupCommentOut;

  @NonNull
  public final RecyclerView popupCommentTsyqRlv;

  @NonNull
  public final PopupTitleViewBinding popupTitleBar;

  /**
   * Only subclasses call this. The six view arguments come from the mapped layout and are stored
   * once in final fields, and _localFieldCount tells the base class how many observable fields the
   * binding tracks.
   */
  protected PopupWindowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText popupCommentEdit, RecyclerView popupCommentGcRlv, LinearLayout popupCommentLayout,
      View popupCommentOut, RecyclerView popupCommentTsyqRlv, PopupTitleViewBinding popupTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupCommentEdit = popupCommentEdit;
    this.popupCommentGcRlv = popupCommentGcRlv;
    this.popupCommentLayout = popupCommentLayout;
    this.popupCommentOut = popupCommentOut;
    this.popupCommentTsyqRlv = popupCommentTsyqRlv;
    this.popupTitleBar = popupTitleBar;
  }

  @NonNull
  public static PopupWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, so the result matches the deprecated
    // overload called with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupWindowCommentBinding>inflateInternal(inflater, R.layout.popup_window_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWindowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<PopupWindowCommentBinding>inflateInternal(inflater, R.layout.popup_window_comment, null, false, component);
  }

  @NonNull
  public static PopupWindowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default component, like the inflate overloads that take none.
   */
  @NonNull
  @Deprecated
  public static PopupWindowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.popup_window_comment.
    return (PopupWindowCommentBinding)bind(component, view, R.layout.popup_window_comment);
  }
}
