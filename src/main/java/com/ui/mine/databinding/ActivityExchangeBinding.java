/*
 * Declares fifteen typed view fields of the exchange layout, covering the title bar, an address
 * block, a product block and the submit text, plus static entry points to get them. A caller
 * either inflates a fresh copy or binds an already inflated view. Every overload passes
 * R.layout.activity_exchange to ViewDataBinding, with the default component when none is given.
 * The layout has no variables, so the binding offers views only and no setter. Fields are set once
 * in the constructor and never reassigned.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

/**
 * Data-binding base for R.layout.activity_exchange (ExchangeActivity). The layout declares no
 * variables.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final CardView cvProduct;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegral1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field-name order (clAddress first, tvTitle last), not in layout order. The
   * subclass maps its sixteen-slot array onto these parameters, so any change to the field list
   * needs the matching change there.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clProduct, CardView cvProduct,
      ImageView ivLocation, ImageView ivProduct, TitleBarView titleBar, TextView tvAddress,
      TextView tvIntegral, TextView tvIntegral1, TextView tvName, TextView tvNoAddress,
      TextView tvPhone, TextView tvProductCount, TextView tvSubmit, TextView tvTitle) {
    // Local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clProduct = clProduct;
    this.cvProduct = cvProduct;
    this.ivLocation = ivLocation;
    this.ivProduct = ivProduct;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvIntegral = tvIntegral;
    this.tvIntegral1 = tvIntegral1;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvPhone = tvPhone;
    this.tvProductCount = tvProductCount;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_exchange and returns its binding; attachToRoot true also adds the
    // view to root.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is inflated without parent layout params and is not attached.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.activity_exchange.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
