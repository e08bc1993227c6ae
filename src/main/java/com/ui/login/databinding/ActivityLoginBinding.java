/*
 * Abstract data-binding class for the login screen, exposing the phone and SMS code EditTexts and
 * holding a LoginActivity.ProxyClick variable in mClick. setClick is abstract and getClick returns
 * the stored value. Every inflate and bind factory passes R.layout.activity_login to
 * ViewDataBinding, whose mapper builds an ActivityLoginBindingImpl for that layout. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.login.LoginActivity;
import com.ui.login.R;

/**
 * Data-binding base for R.layout.activity_login. ActivityLoginBindingImpl supplies setClick and the binding logic.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSmscode;

  @NonNull
  public final EditText editTel;

  /**
   * Null until setClick is called; the bound views read it on each event.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * The subclass passes the SMS code field first, taken from slot 7 ahead of the phone field's
   * slot 6.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSmscode,
      EditText editTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSmscode = editSmscode;
    this.editTel = editTel;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies BR.click and requests a rebind.
   */
  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    // Returns null until setClick has stored a value.
    return mClick;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper accepts the root only if its tag is "layout/activity_login_0"; any other tag
    // makes it throw IllegalArgumentException.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds with DataBindingUtil's default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
