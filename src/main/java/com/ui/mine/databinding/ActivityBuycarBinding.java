/*
 * Binds the activity_buycar layout, whose root is a RelativeLayout holding three ItemShipmentsView
 * rows, a title bar and a submit text view. The single-argument inflate delegates with no parent,
 * and both inflate paths end in bind. bind checks the five views in a fixed order and builds the
 * binding only when none is missing; otherwise it throws NullPointerException naming the first
 * absent ID.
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

public final class ActivityBuycarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ItemShipmentsView fields share one type, so only their IDs tell them apart; a layout
   * with two of those IDs swapped would still bind without error.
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

  private ActivityBuycarBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBuycarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from a parent view and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuycarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buycar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuycarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names whichever
      // comes first. For example, a missing price row is reported even if tv_submit is missing
      // too.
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a RelativeLayout; getRoot later
      // returns this same view.
      return new ActivityBuycarBinding((RelativeLayout) rootView, itemBuyCarBrand, itemBuyCarPrice,
          itemBuyCarType, titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
