/*
 * Declares the data-binding type for item_my_auth_list, with one field for each id-bearing view of
 * the layout; the concrete instance is ItemMyAuthListBindingImpl. Every inflate and bind overload
 * ends in the data-binding runtime with layout id R.layout.item_my_auth_list. That call reaches
 * DataBinderMapperImpl.getDataBinder, which checks the root tag and constructs the concrete class.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.auth.R;

public abstract class ItemMyAuthListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatEditText etRight;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * _localFieldCount is the number of observable fields that the subclass tracks;
   * ItemMyAuthListBindingImpl passes 0. The view fields are assigned only after super has run.
   */
  protected ItemMyAuthListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, AppCompatEditText etRight, ImageView ivAddImg, ImageView ivRight,
      ImageView ivShowImg, TextView tvError, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.etRight = etRight;
    this.ivAddImg = ivAddImg;
    this.ivRight = ivRight;
    this.ivShowImg = ivShowImg;
    this.tvError = tvError;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemMyAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemMyAuthListBinding>inflateInternal(inflater, R.layout.item_my_auth_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyAuthListBinding>inflateInternal(inflater, R.layout.item_my_auth_list, null, false, component);
  }

  @NonNull
  public static ItemMyAuthListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAuthListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind. The cast holds because the mapper builds
    // ItemMyAuthListBindingImpl for this layout, and a view whose tag does not match makes the
    // mapper throw IllegalArgumentException instead.
    return (ItemMyAuthListBinding)bind(component, view, R.layout.item_my_auth_list);
  }
}
