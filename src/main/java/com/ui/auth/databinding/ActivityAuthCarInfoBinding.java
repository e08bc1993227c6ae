/*
 * Holds direct references to the views of activity_auth_car_info so that callers need no
 * findViewById calls. inflate builds the layout and hands its root to bind. bind looks up six
 * required child views by id and stores them in the final fields, and getRoot returns the
 * RelativeLayout root.
 */
package com.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.auth.R;

public final class ActivityAuthCarInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final RecyclerView truckInfoLongRlv;

  @NonNull
  public final TextView truckInfoLongTv;

  @NonNull
  public final RecyclerView truckInfoTypeRlv;

  @NonNull
  public final TextView truckInfoTypeTv;

  /**
   * Private, so an instance can come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityAuthCarInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressAddBtn, @NonNull TitleBarView titleBar,
      @NonNull RecyclerView truckInfoLongRlv, @NonNull TextView truckInfoLongTv,
      @NonNull RecyclerView truckInfoTypeRlv, @NonNull TextView truckInfoTypeTv) {
    this.rootView = rootView;
    this.addressAddBtn = addressAddBtn;
    this.titleBar = titleBar;
    this.truckInfoLongRlv = truckInfoLongRlv;
    this.truckInfoLongTv = truckInfoLongTv;
    this.truckInfoTypeRlv = truckInfoTypeRlv;
    this.truckInfoTypeTv = truckInfoTypeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that is done by hand below, so parent must be non-null
    // when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_auth_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCarInfoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run in order, and the first absent view breaks out of the block with id still
    // holding it, which skips the rest; for example, if title_bar is absent, the truck_info views
    // are never searched.
    missingId: {
      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.truck_info_long_rlv;
      RecyclerView truckInfoLongRlv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoLongRlv == null) {
        break missingId;
      }

      id = R.id.truck_info_long_tv;
      TextView truckInfoLongTv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoLongTv == null) {
        break missingId;
      }

      id = R.id.truck_info_type_rlv;
      RecyclerView truckInfoTypeRlv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoTypeRlv == null) {
        break missingId;
      }

      id = R.id.truck_info_type_tv;
      TextView truckInfoTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoTypeTv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout here; otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityAuthCarInfoBinding((RelativeLayout) rootView, addressAddBtn, titleBar,
          truckInfoLongRlv, truckInfoLongTv, truckInfoTypeRlv, truckInfoTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
