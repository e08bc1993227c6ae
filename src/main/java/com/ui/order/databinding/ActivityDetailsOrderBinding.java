/*
 * Inflates the activity_details_order layout and gathers its driver and owner panels, address
 * list, title bar, bottom bar and many label and content text views into one immutable holder.
 * Callers either use one of the two inflate methods or call bind on a tree they already inflated.
 * Both inflate paths end in bind, which looks up each child by id in a fixed order and only then
 * passes all of them to the private constructor. If any id is absent, bind throws instead of
 * returning, so a binding that exists holds no null view. getRoot returns the ConstraintLayout at
 * the top of that tree.
 */
package com.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.order.R;

/**
 * Holds view references and no other state, so an instance stays tied to the one tree it was bound
 * from. A freshly inflated tree needs a new binding from inflate or bind.
 */
public final class ActivityDetailsOrderBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is kept private and handed out through getRoot, which is the
   * single method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, after bind has null-checked it,
   * so code holding a binding can read any field without its own null check.
   */
  @NonNull
  public final ConstraintLayout clDriverInfo;

  @NonNull
  public final ConstraintLayout clOwnerInfo;

  @NonNull
  public final ImageView ivDriverCover;

  @NonNull
  public final ImageView ivDriverTel;

  @NonNull
  public final ImageView ivOwnerCover;

  @NonNull
  public final ImageView ivOwnerTel;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsInfo;

  /**
   * Only the view is found here. No adapter is attached, so the list shows nothing until other
   * code gives it an adapter after binding.
   */
  @NonNull
  public final RecyclerView rvAddress;

  /**
   * TitleBarView comes from the shared framework library. Because findChildViewById casts
   * generically, a view with this id but of another class throws ClassCastException during bind,
   * not later.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBz;

  @NonNull
  public final TextView tvBzContent;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCarContent;

  @NonNull
  public final TextView tvDbsm;

  @NonNull
  public final TextView tvDbsmContent;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvDdbhContent;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvDjContent;

  @NonNull
  public final TextView tvDriverAppType;

  @NonNull
  public final TextView tvDriverCarNumber;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvGcqk;

  @NonNull
  public final TextView tvGcqkContent;

  @NonNull
  public final TextView tvHw;

  @NonNull
  public final TextView tvHwContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOwnerAppType;

  @NonNull
  public final TextView tvOwnerCarNumber;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerTel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSjjd;

  @NonNull
  public final TextView tvSjjdContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYglc;

  @NonNull
  public final TextView tvYglcContent;

  @NonNull
  public final TextView tvZfxx;

  @NonNull
  public final TextView tvZhsj;

  @NonNull
  public final TextView tvZhsjContent;

  @NonNull
  public final TextView tvZyf;

  @NonNull
  public final TextView tvZyfContent;

  /**
   * Private so that instances come only from bind, after every argument has passed a null check.
   * The parameter order must match the call in bind exactly: most parameters share the TextView
   * type, so a swapped pair would still compile and silently point fields at the wrong views.
   */
  private ActivityDetailsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDriverInfo, @NonNull ConstraintLayout clOwnerInfo,
      @NonNull ImageView ivDriverCover, @NonNull ImageView ivDriverTel,
      @NonNull ImageView ivOwnerCover, @NonNull ImageView ivOwnerTel,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llGoodsInfo,
      @NonNull RecyclerView rvAddress, @NonNull TitleBarView titleBar, @NonNull TextView tvBz,
      @NonNull TextView tvBzContent, @NonNull TextView tvCar, @NonNull TextView tvCarContent,
      @NonNull TextView tvDbsm, @NonNull TextView tvDbsmContent, @NonNull TextView tvDdbh,
      @NonNull TextView tvDdbhContent, @NonNull TextView tvDj, @NonNull TextView tvDjContent,
      @NonNull TextView tvDriverAppType, @NonNull TextView tvDriverCarNumber,
      @NonNull TextView tvDriverName, @NonNull TextView tvGcqk, @NonNull TextView tvGcqkContent,
      @NonNull TextView tvHw, @NonNull TextView tvHwContent, @NonNull TextView tvLeft,
      @NonNull TextView tvOwnerAppType, @NonNull TextView tvOwnerCarNumber,
      @NonNull TextView tvOwnerName, @NonNull TextView tvOwnerTel, @NonNull TextView tvRight,
      @NonNull TextView tvSjjd, @NonNull TextView tvSjjdContent, @NonNull TextView tvType,
      @NonNull TextView tvYglc, @NonNull TextView tvYglcContent, @NonNull TextView tvZfxx,
      @NonNull TextView tvZhsj, @NonNull TextView tvZhsjContent, @NonNull TextView tvZyf,
      @NonNull TextView tvZyfContent) {
    this.rootView = rootView;
    this.clDriverInfo = clDriverInfo;
    this.clOwnerInfo = clOwnerInfo;
    this.ivDriverCover = ivDriverCover;
    this.ivDriverTel = ivDriverTel;
    this.ivOwnerCover = ivOwnerCover;
    this.ivOwnerTel = ivOwnerTel;
    this.llBottom = llBottom;
    this.llGoodsInfo = llGoodsInfo;
    this.rvAddress = rvAddress;
    this.titleBar = titleBar;
    this.tvBz = tvBz;
    this.tvBzContent = tvBzContent;
    this.tvCar = tvCar;
    this.tvCarContent = tvCarContent;
    this.tvDbsm = tvDbsm;
    this.tvDbsmContent = tvDbsmContent;
    this.tvDdbh = tvDdbh;
    this.tvDdbhContent = tvDdbhContent;
    this.tvDj = tvDj;
    this.tvDjContent = tvDjContent;
    this.tvDriverAppType = tvDriverAppType;
    this.tvDriverCarNumber = tvDriverCarNumber;
    this.tvDriverName = tvDriverName;
    this.tvGcqk = tvGcqk;
    this.tvGcqkContent = tvGcqkContent;
    this.tvHw = tvHw;
    this.tvHwContent = tvHwContent;
    this.tvLeft = tvLeft;
    this.tvOwnerAppType = tvOwnerAppType;
    this.tvOwnerCarNumber = tvOwnerCarNumber;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerTel = tvOwnerTel;
    this.tvRight = tvRight;
    this.tvSjjd = tvSjjd;
    this.tvSjjdContent = tvSjjdContent;
    this.tvType = tvType;
    this.tvYglc = tvYglc;
    this.tvYglcContent = tvYglcContent;
    this.tvZfxx = tvZfxx;
    this.tvZhsj = tvZhsj;
    this.tvZhsjContent = tvZhsjContent;
    this.tvZyf = tvZyf;
    this.tvZyfContent = tvZyfContent;
  }

  /**
   * Narrows the return type to ConstraintLayout, the class bind cast the root to, so callers get
   * the concrete layout with no cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent. The root's layout attributes from XML are therefore not
   * resolved against any parent until someone adds it to one.
   */
  @NonNull
  public static ActivityDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is the receiver of addView.
   * With false, parent may be null and only influences layout params.
   */
  @NonNull
  public static ActivityDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view. Passing parent
    // still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_details_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches hand bind the inflated root itself, so an attached and a detached binding are
    // built the same way.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, including one inflated elsewhere. The root
   * must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDetailsOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks straight to the throw after this block, skipping the constructor.
    // The block can only be left by a break or by its closing return, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in the constructor's parameter order, so the first absent id in that order is
      // the one reported. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.cl_driver_info;
      ConstraintLayout clDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDriverInfo == null) {
        break missingId;
      }

      id = R.id.cl_owner_info;
      ConstraintLayout clOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOwnerInfo == null) {
        break missingId;
      }

      id = R.id.iv_driver_cover;
      ImageView ivDriverCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCover == null) {
        break missingId;
      }

      id = R.id.iv_driver_tel;
      ImageView ivDriverTel = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTel == null) {
        break missingId;
      }

      id = R.id.iv_owner_cover;
      ImageView ivOwnerCover = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerCover == null) {
        break missingId;
      }

      id = R.id.iv_owner_tel;
      ImageView ivOwnerTel = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerTel == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_bz, the ten lookups above succeed, id is left as
      // R.id.tv_bz, and the thrown message ends with that id's resource name.
      id = R.id.tv_bz;
      TextView tvBz = ViewBindings.findChildViewById(rootView, id);
      if (tvBz == null) {
        break missingId;
      }

      id = R.id.tv_bz_content;
      TextView tvBzContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBzContent == null) {
        break missingId;
      }

      id = R.id.tv_car;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tv_car_content;
      TextView tvCarContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCarContent == null) {
        break missingId;
      }

      id = R.id.tv_dbsm;
      TextView tvDbsm = ViewBindings.findChildViewById(rootView, id);
      if (tvDbsm == null) {
        break missingId;
      }

      id = R.id.tv_dbsm_content;
      TextView tvDbsmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDbsmContent == null) {
        break missingId;
      }

      id = R.id.tv_ddbh;
      TextView tvDdbh = ViewBindings.findChildViewById(rootView, id);
      if (tvDdbh == null) {
        break missingId;
      }

      id = R.id.tv_ddbh_content;
      TextView tvDdbhContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDdbhContent == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_dj_content;
      TextView tvDjContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDjContent == null) {
        break missingId;
      }

      id = R.id.tv_driver_app_type;
      TextView tvDriverAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAppType == null) {
        break missingId;
      }

      id = R.id.tv_driver_car_number;
      TextView tvDriverCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_gcqk;
      TextView tvGcqk = ViewBindings.findChildViewById(rootView, id);
      if (tvGcqk == null) {
        break missingId;
      }

      id = R.id.tv_gcqk_content;
      TextView tvGcqkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGcqkContent == null) {
        break missingId;
      }

      id = R.id.tv_hw;
      TextView tvHw = ViewBindings.findChildViewById(rootView, id);
      if (tvHw == null) {
        break missingId;
      }

      id = R.id.tv_hw_content;
      TextView tvHwContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHwContent == null) {
        break missingId;
      }

      // tvLeft and tvRight are required like every other view here. Removing either from the
      // layout makes bind throw, even if no code reads the field.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_owner_app_type;
      TextView tvOwnerAppType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAppType == null) {
        break missingId;
      }

      id = R.id.tv_owner_car_number;
      TextView tvOwnerCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_owner_tel;
      TextView tvOwnerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTel == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sjjd;
      TextView tvSjjd = ViewBindings.findChildViewById(rootView, id);
      if (tvSjjd == null) {
        break missingId;
      }

      id = R.id.tv_sjjd_content;
      TextView tvSjjdContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSjjdContent == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yglc;
      TextView tvYglc = ViewBindings.findChildViewById(rootView, id);
      if (tvYglc == null) {
        break missingId;
      }

      id = R.id.tv_yglc_content;
      TextView tvYglcContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYglcContent == null) {
        break missingId;
      }

      id = R.id.tv_zfxx;
      TextView tvZfxx = ViewBindings.findChildViewById(rootView, id);
      if (tvZfxx == null) {
        break missingId;
      }

      id = R.id.tv_zhsj;
      TextView tvZhsj = ViewBindings.findChildViewById(rootView, id);
      if (tvZhsj == null) {
        break missingId;
      }

      id = R.id.tv_zhsj_content;
      TextView tvZhsjContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZhsjContent == null) {
        break missingId;
      }

      id = R.id.tv_zyf;
      TextView tvZyf = ViewBindings.findChildViewById(rootView, id);
      if (tvZyf == null) {
        break missingId;
      }

      // This is the last check. Once it passes, all locals are non-null and the constructor call
      // below can run.
      id = R.id.tv_zyf_content;
      TextView tvZyfContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZyfContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the search above never matches the root view
      // itself.
      return new ActivityDetailsOrderBinding((ConstraintLayout) rootView, clDriverInfo,
          clOwnerInfo, ivDriverCover, ivDriverTel, ivOwnerCover, ivOwnerTel, llBottom, llGoodsInfo,
          rvAddress, titleBar, tvBz, tvBzContent, tvCar, tvCarContent, tvDbsm, tvDbsmContent, tvDdbh,
          tvDdbhContent, tvDj, tvDjContent, tvDriverAppType, tvDriverCarNumber, tvDriverName, tvGcqk,
          tvGcqkContent, tvHw, tvHwContent, tvLeft, tvOwnerAppType, tvOwnerCarNumber, tvOwnerName,
          tvOwnerTel, tvRight, tvSjjd, tvSjjdContent, tvType, tvYglc, tvYglcContent, tvZfxx, tvZhsj,
          tvZhsjContent, tvZyf, tvZyfContent);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // getResourceName turns that int into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception. Callers that want
    // to handle a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
