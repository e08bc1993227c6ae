/*
 * Holds typed references to the root LinearLayout of the mine_fragment_mine layout and to seven of
 * its child views. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view to bind directly. bind looks up each
 * child by id and builds the holder only when every one of them is found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mine.R;

public final class MineFragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvCertified;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  private MineFragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
      @NonNull RecyclerView rvMine, @NonNull TextView tvCertified, @NonNull TextView tvDesc,
      @NonNull TextView tvEditProfile, @NonNull TextView tvPhone, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.rvMine = rvMine;
    this.tvCertified = tvCertified;
    this.tvDesc = tvDesc;
    this.tvEditProfile = tvEditProfile;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the view is added by hand below, so parent must be
    // non-null whenever attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so the first failed lookup breaks
    // out with id still naming the missing view for the error message.
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_certified;
      TextView tvCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvCertified == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MineFragmentMineBinding((LinearLayout) rootView, ivUser, rvMine, tvCertified,
          tvDesc, tvEditProfile, tvPhone, tvSetting);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
