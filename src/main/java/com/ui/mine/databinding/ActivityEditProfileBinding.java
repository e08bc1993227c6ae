/*
 * Declares the edit-profile layout's seven view fields and its click-handler variable, plus static
 * inflate and bind entry points. A caller gets an instance this way and then calls setClick with
 * an EditProfileActivity.ProxyClick. The subclass stores that handler in mClick and reads it on
 * each tap. All overloads pass R.layout.activity_edit_profile to ViewDataBinding, using the
 * default component where none is given.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.framework.view.TitleBarView;
import com.ui.edit.EditProfileActivity;
import com.ui.mine.R;

/**
 * Data-binding base for R.layout.activity_edit_profile. ActivityEditProfileBindingImpl supplies
 * setClick and the binding logic.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivNameRight;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setClick is called. The click callbacks read it on each tap.
   */
  @Bindable
  protected EditProfileActivity.ProxyClick mClick;

  /**
   * Views arrive in field-name order (ivAvatar first, tvName last). The subclass maps its slot
   * array onto this order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivAvatarRight, ImageView ivNameRight, LinearLayout layout1,
      LinearLayout layout2, TitleBarView titleBar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarRight = ivAvatarRight;
    this.ivNameRight = ivNameRight;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.titleBar = titleBar;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the handler, sets a dirty flag and notifies BR.click listeners. Passing
   * null makes later taps do nothing.
   */
  public abstract void setClick(@Nullable EditProfileActivity.ProxyClick click);

  @Nullable
  public EditProfileActivity.ProxyClick getClick() {
    // Returns what setClick last stored, or null if it was never called.
    return mClick;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit_profile and returns its binding; attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
