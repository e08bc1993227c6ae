/*
 * Exposes the title view and the nested RecyclerView of R.layout.item_mine as public final fields,
 * with static inflate and bind factories. Each overload without a component uses DataBindingUtil's
 * default component and delegates to the deprecated overload. That overload passes the layout id
 * to ViewDataBinding.inflateInternal or bind. A subclass such as ItemMineBindingImpl fills the
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ui.mine.R;

/**
 * Data-binding base for R.layout.item_mine, a section of MineAdapter with its own function grid.
 */
public abstract class ItemMineBinding extends ViewDataBinding {
  /**
   * Slot 2 of the mapped array. No code in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvMineFunc;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemMineBindingImpl passes slot 2 then slot 1, matching rvMineFunc then tvTitle.
   */
  protected ItemMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMineFunc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMineFunc = rvMineFunc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false gives the root layout params from the parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ItemMineBinding>inflateInternal(inflater, R.layout.item_mine, null, false, component);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View view) {
    // A view that already has a binding gets that binding back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_mine.
    return (ItemMineBinding)bind(component, view, R.layout.item_mine);
  }
}
