/*
 * Binds the cargo info layout, which has a title bar, a confirm button, several edit fields, a
 * list, add and delete images and two count labels. inflate creates the view tree. bind resolves
 * each child by ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it passes all views to the private constructor. The binding keeps only
 * final view references, and getRoot and main both return the root RelativeLayout.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.shipments.R;

public final class ActivityCargoInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatEditText cargoInfoEt;

  @NonNull
  public final RecyclerView cargoInfoRv;

  @NonNull
  public final AppCompatEditText cargoVolumeEt1;

  @NonNull
  public final AppCompatEditText cargoVolumeEt2;

  @NonNull
  public final AppCompatEditText cargoWeightEt1;

  @NonNull
  public final AppCompatEditText cargoWeightEt2;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  /**
   * Private, so only bind creates instances, after checking every view argument for null. The
   * argument order must match the call in bind, because several parameters share a type. Swapping
   * cargoVolumeEt1 and cargoWeightEt1, for example, would still compile.
   */
  private ActivityCargoInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull AppCompatEditText cargoInfoEt, @NonNull RecyclerView cargoInfoRv,
      @NonNull AppCompatEditText cargoVolumeEt1, @NonNull AppCompatEditText cargoVolumeEt2,
      @NonNull AppCompatEditText cargoWeightEt1, @NonNull AppCompatEditText cargoWeightEt2,
      @NonNull ImageView imgAdd, @NonNull ImageView imgDelete, @NonNull RelativeLayout main,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCount, @NonNull TextView tvCountTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cargoInfoEt = cargoInfoEt;
    this.cargoInfoRv = cargoInfoRv;
    this.cargoVolumeEt1 = cargoVolumeEt1;
    this.cargoVolumeEt2 = cargoVolumeEt2;
    this.cargoWeightEt1 = cargoWeightEt1;
    this.cargoWeightEt2 = cargoWeightEt2;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.main = main;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCargoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCargoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root instead of the parent. When
    // attachToParent is true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_cargo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCargoInfoBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in the order written, and only the first missing view is reported. A layout
    // lacking both img_add and tv_count therefore reports img_add.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the ID that failed.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cargo_info_et;
      AppCompatEditText cargoInfoEt = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoEt == null) {
        break missingId;
      }

      id = R.id.cargo_info_rv;
      RecyclerView cargoInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoRv == null) {
        break missingId;
      }

      id = R.id.cargo_volume_et1;
      AppCompatEditText cargoVolumeEt1 = ViewBindings.findChildViewById(rootView, id);
      if (cargoVolumeEt1 == null) {
        break missingId;
      }

      id = R.id.cargo_volume_et2;
      AppCompatEditText cargoVolumeEt2 = ViewBindings.findChildViewById(rootView, id);
      if (cargoVolumeEt2 == null) {
        break missingId;
      }

      id = R.id.cargo_weight_et1;
      AppCompatEditText cargoWeightEt1 = ViewBindings.findChildViewById(rootView, id);
      if (cargoWeightEt1 == null) {
        break missingId;
      }

      id = R.id.cargo_weight_et2;
      AppCompatEditText cargoWeightEt2 = ViewBindings.findChildViewById(rootView, id);
      if (cargoWeightEt2 == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // main is the root cast, not a lookup, so it cannot cause the missing-view exception. A root
      // that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_title;
      TextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityCargoInfoBinding((RelativeLayout) rootView, btnOk, cargoInfoEt, cargoInfoRv,
          cargoVolumeEt1, cargoVolumeEt2, cargoWeightEt1, cargoWeightEt2, imgAdd, imgDelete, main,
          titleBar, tvCount, tvCountTitle);
    }
    // Example: if only tv_count_title is absent, the eleven earlier checks pass and id ends as
    // R.id.tv_count_title. getResourceName then gives the package-qualified name that the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
