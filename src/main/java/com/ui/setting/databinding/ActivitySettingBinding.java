/*
 * Exposes the four views of activity_setting that have ids, together with the click variable. Its
 * inflate and bind factories all end in ViewDataBinding with R.layout.activity_setting. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent, and the deprecated
 * ones take the component explicitly. The object they return is the ActivitySettingBindingImpl
 * that DataBinderMapperImpl builds once it has matched the root's tag.
 */
package com.ui.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.setting.R;
import com.ui.setting.main.SettingActivity;

/**
 * Data-binding base for R.layout.activity_setting. ActivitySettingBindingImpl supplies setClick and the binding logic.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor with views the subclass maps; the subclass also puts click
   * listeners on layoutTcdl and layoutZhzx.
   */
  @NonNull
  public final LinearLayout layoutTcdl;

  @NonNull
  public final LinearLayout layoutZhzx;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCache;

  /**
   * Null until setClick is called; the bound views read it on each event.
   */
  @Bindable
  protected SettingActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivitySettingBindingImpl passes 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTcdl,
      LinearLayout layoutZhzx,
      TextView tvAppVersion,
      TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTcdl = layoutTcdl;
    this.layoutZhzx = layoutZhzx;
    this.tvAppVersion = tvAppVersion;
    this.tvCache = tvCache;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies BR.click and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached, with no layout params from a parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
