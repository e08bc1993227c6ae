/*
 * Exposes the four views of R.layout.item_pbsj_list as public final fields, with static inflate
 * and bind factories. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or bind. A subclass such as ItemPbsjListBindingImpl fills the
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
 * Data-binding base for R.layout.item_pbsj_list, a row of PbsjAdapter.
 */
public abstract class ItemPbsjListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * Slot 3 of the mapped array, the view with id tv_car_number.
   */
  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Arguments follow field-name order, not slot order: ItemPbsjListBindingImpl passes slots 1, 3,
   * 2 and 4.
   */
  protected ItemPbsjListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvCarNumber, TextView tvName, TextView tvStatus) {
    // _localFieldCount of 0 from the subclass means no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvCarNumber = tvCarNumber;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemPbsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row receives layout params from the parent but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPbsjListBinding>inflateInternal(inflater, R.layout.item_pbsj_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPbsjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbsjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ItemPbsjListBinding>inflateInternal(inflater, R.layout.item_pbsj_list, null, false, component);
  }

  @NonNull
  public static ItemPbsjListBinding bind(@NonNull View view) {
    // An existing binding already attached to the view is returned unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPbsjListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_pbsj_list.
    return (ItemPbsjListBinding)bind(component, view, R.layout.item_pbsj_list);
  }
}
