/*
 * Gives typed access to the views of the activity_truck_info layout: a title bar, a TextView add
 * button, a RadioGroup with two RadioButtons, a driver LinearLayout, five RecyclerViews and three
 * more TextViews. inflate builds the tree and passes it to bind. bind resolves fourteen children
 * by id, stops and throws at the first missing one, and otherwise builds the instance. The
 * RelativeLayout root is exposed twice, through getRoot and through the main field.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.shipments.R;

public final class ActivityTruckInfoBinding implements ViewBinding {
  /**
   * Holds the same object as main, since bind casts the one bound view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressAddBtn;

  /**
   * Not found by id: bind assigns the root view itself, so main and getRoot() always refer to the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RadioButton radioButtonPc;

  @NonNull
  public final RadioButton radioButtonZc;

  /**
   * The two radio buttons are bound in their own fields as well as through this group, and bind
   * requires all three ids to be present.
   */
  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout truckInfoDriverLayout;

  @NonNull
  public final RecyclerView truckInfoLongRlv;

  @NonNull
  public final TextView truckInfoLongTv;

  @NonNull
  public final RecyclerView truckInfoTimeRlv;

  @NonNull
  public final RecyclerView truckInfoTypeRlv;

  @NonNull
  public final TextView truckInfoTypeTv;

  @NonNull
  public final RecyclerView truckInfoUseRlv;

  @NonNull
  public final TextView truckInfoUseTypeTv;

  @NonNull
  public final RecyclerView truckInfoWeightRlv;

  /**
   * Only bind calls this, and only after every view has been found non-null.
   */
  private ActivityTruckInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressAddBtn, @NonNull RelativeLayout main,
      @NonNull RadioButton radioButtonPc, @NonNull RadioButton radioButtonZc,
      @NonNull RadioGroup radioGroupType, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout truckInfoDriverLayout, @NonNull RecyclerView truckInfoLongRlv,
      @NonNull TextView truckInfoLongTv, @NonNull RecyclerView truckInfoTimeRlv,
      @NonNull RecyclerView truckInfoTypeRlv, @NonNull TextView truckInfoTypeTv,
      @NonNull RecyclerView truckInfoUseRlv, @NonNull TextView truckInfoUseTypeTv,
      @NonNull RecyclerView truckInfoWeightRlv) {
    this.rootView = rootView;
    this.addressAddBtn = addressAddBtn;
    this.main = main;
    this.radioButtonPc = radioButtonPc;
    this.radioButtonZc = radioButtonZc;
    this.radioGroupType = radioGroupType;
    this.titleBar = titleBar;
    this.truckInfoDriverLayout = truckInfoDriverLayout;
    this.truckInfoLongRlv = truckInfoLongRlv;
    this.truckInfoLongTv = truckInfoLongTv;
    this.truckInfoTimeRlv = truckInfoTimeRlv;
    this.truckInfoTypeRlv = truckInfoTypeRlv;
    this.truckInfoTypeTv = truckInfoTypeTv;
    this.truckInfoUseRlv = truckInfoUseRlv;
    this.truckInfoUseTypeTv = truckInfoUseTypeTv;
    this.truckInfoWeightRlv = truckInfoWeightRlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params on the XML root are not applied, and the result is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTruckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTruckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps parent's layout params in effect; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_truck_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTruckInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order, and the first id that finds nothing ends the block. For
      // example, if only truck_info_weight_rlv is absent, the thirteen lookups before it succeed,
      // and the exception names truck_info_weight_rlv.
      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      // The root needs no lookup. If it is not a RelativeLayout, this cast throws
      // ClassCastException, but only once address_add_btn has been found; a missing
      // address_add_btn is reported first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.radio_button_pc;
      RadioButton radioButtonPc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPc == null) {
        break missingId;
      }

      id = R.id.radio_button_zc;
      RadioButton radioButtonZc = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonZc == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup radioGroupType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.truck_info_driver_layout;
      LinearLayout truckInfoDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoDriverLayout == null) {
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

      id = R.id.truck_info_time_rlv;
      RecyclerView truckInfoTimeRlv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoTimeRlv == null) {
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

      id = R.id.truck_info_use_rlv;
      RecyclerView truckInfoUseRlv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoUseRlv == null) {
        break missingId;
      }

      id = R.id.truck_info_use_type_tv;
      TextView truckInfoUseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoUseTypeTv == null) {
        break missingId;
      }

      id = R.id.truck_info_weight_rlv;
      RecyclerView truckInfoWeightRlv = ViewBindings.findChildViewById(rootView, id);
      if (truckInfoWeightRlv == null) {
        break missingId;
      }

      // rootView and main receive the same object here.
      return new ActivityTruckInfoBinding((RelativeLayout) rootView, addressAddBtn, main,
          radioButtonPc, radioButtonZc, radioGroupType, titleBar, truckInfoDriverLayout,
          truckInfoLongRlv, truckInfoLongTv, truckInfoTimeRlv, truckInfoTypeRlv, truckInfoTypeTv,
          truckInfoUseRlv, truckInfoUseTypeTv, truckInfoWeightRlv);
    }
    // Reached only through a break, so id is always the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
