/*
 * Declares the data-binding type for the activity_edit_name layout: the edit field, the title bar
 * and the submit view, plus a bindable click variable of type EditNameActivity.ProxyClick. The
 * class is abstract: setClick is left to a subclass, which also performs the bindings. The static
 * inflate and bind methods go through ViewDataBinding with the activity_edit_name layout and
 * return the concrete instance cast to this type.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.framework.view.TitleBarView;
import com.ui.edit.EditNameActivity;
import com.ui.mine.R;

public abstract class ActivityEditNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubmit;

  @Bindable
  protected EditNameActivity.ProxyClick mClick;

  protected ActivityEditNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TitleBarView titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable EditNameActivity.ProxyClick click);

  @Nullable
  public EditNameActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component use DataBindingUtil's default component, so all of them
    // end in the same inflateInternal call with this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNameBinding>inflateInternal(inflater, R.layout.activity_edit_name, null, false, component);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to create for the view; the result
    // is then cast to this type.
    return (ActivityEditNameBinding)bind(component, view, R.layout.activity_edit_name);
  }
}
