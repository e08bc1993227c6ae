/*
 * Declares the data-binding type for the car pooling layout, which exposes one fragment container
 * view that the framework-built subclass fills in. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_car_pooling. When
 * the caller gives no component, DataBindingUtil's default one is used.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ui.shipments.R;

public abstract class ActivityCarPoolingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView holdFragmentContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityCarPoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView holdFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holdFragmentContainer = holdFragmentContainer;
  }

  @NonNull
  public static ActivityCarPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so the framework attaches the inflated view to root only when
    // asked.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarPoolingBinding>inflateInternal(inflater, R.layout.activity_car_pooling, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarPoolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarPoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned on its own.
    return ViewDataBinding.<ActivityCarPoolingBinding>inflateInternal(inflater, R.layout.activity_car_pooling, null, false, component);
  }

  @NonNull
  public static ActivityCarPoolingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarPoolingBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the binding the framework maps to this layout ID. The cast
    // assumes the view was inflated from activity_car_pooling.
    return (ActivityCarPoolingBinding)bind(component, view, R.layout.activity_car_pooling);
  }
}
