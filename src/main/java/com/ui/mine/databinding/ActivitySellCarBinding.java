/*
 * Binds the activity_sell_car layout, whose root is a RelativeLayout rather than a LinearLayout,
 * exposing three ItemShipmentsView rows, a title bar and a submit text view. The inflate overloads
 * create the view tree and call bind, which searches for the five ids in turn and builds the
 * binding only after every one is found. A returned binding therefore never holds a null field,
 * and getRoot hands back the same RelativeLayout that bind received.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.ItemShipmentsView;
import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

public final class ActivitySellCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ItemShipmentsView fields share a type, so only their ids item_buy_car_brand,
   * item_buy_car_price and item_buy_car_type tell them apart. Swapping ids in the layout would
   * swap which field refers to which row without any error.
   */
  @NonNull
  public final ItemShipmentsView itemBuyCarBrand;

  @NonNull
  public final ItemShipmentsView itemBuyCarPrice;

  @NonNull
  public final ItemShipmentsView itemBuyCarType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySellCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemShipmentsView itemBuyCarBrand, @NonNull ItemShipmentsView itemBuyCarPrice,
      @NonNull ItemShipmentsView itemBuyCarType, @NonNull TitleBarView titleBar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.itemBuyCarBrand = itemBuyCarBrand;
    this.itemBuyCarPrice = itemBuyCarPrice;
    this.itemBuyCarType = itemBuyCarType;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_sell_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellCarBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_buy_car_brand;
      ItemShipmentsView itemBuyCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarBrand == null) {
        break missingId;
      }

      id = R.id.item_buy_car_price;
      ItemShipmentsView itemBuyCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBuyCarPrice == null) {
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

      // tv_submit is looked up last, so it is reported only when the four earlier views all exist.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast matches the layout root; changing the root element to another type would throw a
      // ClassCastException here.
      return new ActivitySellCarBinding((RelativeLayout) rootView, itemBuyCarBrand, itemBuyCarPrice,
          itemBuyCarType, titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
