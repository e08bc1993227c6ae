/*
 * Exposes the four views of R.layout.item_khfw_list as public final fields, alongside static
 * inflate and bind factories. The overloads without a component take DataBindingUtil's default
 * component and call the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass such as ItemKhfwListBindingImpl fills the
 * fields through the protected constructor.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.mine.R;

/**
 * Data-binding base for R.layout.item_khfw_list, a row of KhfwListAdapter.
 */
public abstract class ItemKhfwListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  /**
   * Slot 1 of the mapped array: a view under the LinearLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * ItemKhfwListBindingImpl passes slots 3, 1, 2 and 4, in that order, to match these parameters.
   */
  protected ItemKhfwListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, RelativeLayout rlItem, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.rlItem = rlItem;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemKhfwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhfwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKhfwListBinding>inflateInternal(inflater, R.layout.item_khfw_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKhfwListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhfwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<ItemKhfwListBinding>inflateInternal(inflater, R.layout.item_khfw_list, null, false, component);
  }

  @NonNull
  public static ItemKhfwListBinding bind(@NonNull View view) {
    // An existing binding on the view is returned as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKhfwListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_khfw_list.
    return (ItemKhfwListBinding)bind(component, view, R.layout.item_khfw_list);
  }
}
