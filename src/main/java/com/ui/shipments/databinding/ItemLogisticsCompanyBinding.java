/*
 * Exposes eight views of item_logistics_company that have ids: one ImageView, one plain View and
 * six TextViews. It creates bindings through inflate and bind overloads that all pass
 * R.layout.item_logistics_company to ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, and the deprecated ones take the component explicitly. Each
 * field is set once in the protected constructor and never reassigned, so a caller can hold the
 * views for as long as it holds the binding.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.shipments.R;

/**
 * Data-binding base for R.layout.item_logistics_company: a row of LogisticsCompanyListAdapter and
 * the include in R.layout.activity_fill_in_waybill.
 */
public abstract class ItemLogisticsCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemLogisticsCompanyImg;

  /**
   * Typed as View rather than a subclass, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemLogisticsCompanyLine;

  @NonNull
  public final TextView itemLogisticsCompanyLxgs;

  @NonNull
  public final TextView itemLogisticsCompanyName;

  @NonNull
  public final TextView itemLogisticsCompanyPath;

  @NonNull
  public final TextView itemLogisticsCompanyPath1;

  @NonNull
  public final TextView itemLogisticsCompanySctyd;

  @NonNull
  public final TextView itemLogisticsCompanyValue;

  /**
   * A subclass must pass the eight views in this order; swapping two of the six TextViews still
   * compiles, because they share a type, but then the wrong views are exposed.
   */
  protected ItemLogisticsCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemLogisticsCompanyImg, View itemLogisticsCompanyLine,
      TextView itemLogisticsCompanyLxgs, TextView itemLogisticsCompanyName,
      TextView itemLogisticsCompanyPath, TextView itemLogisticsCompanyPath1,
      TextView itemLogisticsCompanySctyd, TextView itemLogisticsCompanyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLogisticsCompanyImg = itemLogisticsCompanyImg;
    this.itemLogisticsCompanyLine = itemLogisticsCompanyLine;
    this.itemLogisticsCompanyLxgs = itemLogisticsCompanyLxgs;
    this.itemLogisticsCompanyName = itemLogisticsCompanyName;
    this.itemLogisticsCompanyPath = itemLogisticsCompanyPath;
    this.itemLogisticsCompanyPath1 = itemLogisticsCompanyPath1;
    this.itemLogisticsCompanySctyd = itemLogisticsCompanySctyd;
    this.itemLogisticsCompanyValue = itemLogisticsCompanyValue;
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // params, as a list adapter needs.
    return ViewDataBinding.<ItemLogisticsCompanyBinding>inflateInternal(inflater, R.layout.item_logistics_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached, with no layout params from a parent.
    return ViewDataBinding.<ItemLogisticsCompanyBinding>inflateInternal(inflater, R.layout.item_logistics_company, null, false, component);
  }

  @NonNull
  public static ItemLogisticsCompanyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, such as the include in a larger layout, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_logistics_company.
    return (ItemLogisticsCompanyBinding)bind(component, view, R.layout.item_logistics_company);
  }
}
