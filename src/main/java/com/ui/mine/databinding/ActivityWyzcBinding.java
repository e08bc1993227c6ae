/*
 * Wraps the activity_wyzc layout: four ItemShipmentsView rows, a title bar and a submit TextView,
 * all inside a LinearLayout root. The inflate overloads create the view tree and pass its root to
 * bind, which resolves the six children in a fixed order. It builds the binding only when all six
 * exist. Callers reach the views through the public final fields, and getRoot returns the
 * container itself.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.ItemShipmentsView;
import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

/**
 * View binding for R.layout.activity_wyzc. WyzcActivity reads the four ItemShipmentsView rows.
 */
public final class ActivityWyzcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemShipmentsView itemBuyCarBrand;

  @NonNull
  public final ItemShipmentsView itemBuyCarCount;

  @NonNull
  public final ItemShipmentsView itemBuyCarDate;

  @NonNull
  public final ItemShipmentsView itemBuyCarType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Four parameters share the ItemShipmentsView type, so the compiler cannot catch a swapped
   * argument; the call in bind passes them as brand, count, date, type.
   */
  private ActivityWyzcBinding(@NonNull LinearLayout rootView,
      @NonNull ItemShipmentsView itemBuyCarBrand, @NonNull ItemShipmentsView itemBuyCarCount,
      @NonNull ItemShipmentsView itemBuyCarDate, @NonNull ItemShipmentsView itemBuyCarType,
      @NonNull TitleBarView titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.itemBuyCarBrand = itemBuyCarBrand;
    this.itemBuyCarCount = itemBuyCarCount;
    this.itemBuyCarDate = itemBuyCarDate;
    this.itemBuyCarType = itemBuyCarType;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWyzcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_wyzc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWyzcBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      // The order is item_buy_car_brand, item_buy_car_count, item_buy_car_date, item_buy_car_type,
      // title_bar, tv_submit. With only tv_submit absent, five lookups succeed and the sixth
      // breaks out naming tv_submit.
      id = R.id.item_buy_car_brand;
      ItemShipmentsView itemBuyCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarBrand == null) {
        break missingId;
      }

      id = R.id.item_buy_car_count;
      ItemShipmentsView itemBuyCarCount = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarCount == null) {
        break missingId;
      }

      id = R.id.item_buy_car_date;
      ItemShipmentsView itemBuyCarDate = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarDate == null) {
        break missingId;
      }

      id = R.id.item_buy_car_type;
      ItemShipmentsView itemBuyCarType = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would fail this cast with ClassCastException rather than
      // the NullPointerException below.
      return new ActivityWyzcBinding((LinearLayout) rootView, itemBuyCarBrand, itemBuyCarCount,
          itemBuyCarDate, itemBuyCarType, titleBar, tvSubmit);
    }
    // Resource names come back in package:type/entry form, which lets the message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
