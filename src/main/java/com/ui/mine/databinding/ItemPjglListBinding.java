/*
 * Holds the three text views of an item_pjgl_list row and offers static ways to inflate or bind
 * that layout. Every inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Those twins call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_pjgl_list, so the object returned is the concrete
 * subclass that the data-binding registry maps to that layout.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.mine.R;

/**
 * Data-binding base for R.layout.item_pjgl_list, a row of PjglListAdapter.
 */
public abstract class ItemPjglListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views they have already found in the layout; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ItemPjglListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPjglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply root's layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPjglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPjglListBinding>inflateInternal(inflater, R.layout.item_pjgl_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPjglListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPjglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemPjglListBinding>inflateInternal(inflater, R.layout.item_pjgl_list, null, false, component);
  }

  @NonNull
  public static ItemPjglListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPjglListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_pjgl_list.
    return (ItemPjglListBinding)bind(component, view, R.layout.item_pjgl_list);
  }
}
