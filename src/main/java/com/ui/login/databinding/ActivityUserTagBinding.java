/*
 * Gives the user-tag screen typed access to its title bar, its two LinearLayout sections, its two
 * RecyclerViews and the click variable. The static inflate methods create
 * R.layout.activity_user_tag through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that is already inflated. The subclass constructor fills the final view fields. Callers
 * then hand in a click handler through setClick, which the bound views read later.
 */
package com.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.framework.view.TitleBarView;
import com.ui.login.R;
import com.ui.login.tag.UserTagActivity;

/**
 * Data-binding base for R.layout.activity_user_tag. ActivityUserTagBindingImpl supplies setClick and the binding logic.
 */
public abstract class ActivityUserTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIdentity;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final RecyclerView rvJob;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Null until setClick is called; the bound views read it on each event.
   */
  @Bindable
  protected UserTagActivity.ProxyClick mClick;

  /**
   * Each view reference is final and set exactly once here. _localFieldCount tells the base class
   * how many observable fields it tracks, and the subclass passes 0.
   */
  protected ActivityUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llIdentity,
      LinearLayout llJob,
      RecyclerView rvIdentity,
      RecyclerView rvJob,
      TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIdentity = llIdentity;
    this.llJob = llJob;
    this.rvIdentity = rvIdentity;
    this.rvJob = rvJob;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind. Passing null is allowed
   * and leaves taps doing nothing.
   */
  public abstract void setClick(@Nullable UserTagActivity.ProxyClick click);

  @Nullable
  public UserTagActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // root view itself.
    return ViewDataBinding.<ActivityUserTagBinding>inflateInternal(inflater, R.layout.activity_user_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserTagBinding>inflateInternal(inflater, R.layout.activity_user_tag, null, false, component);
  }

  public static ActivityUserTagBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_user_tag.
    return (ActivityUserTagBinding)bind(component, view, R.layout.activity_user_tag);
  }
}
