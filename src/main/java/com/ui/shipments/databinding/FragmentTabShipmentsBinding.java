/*
 * Wraps the view tree of R.layout.fragment_tab_shipments in one object that holds a typed
 * reference to each of 26 child views, so callers never call findViewById themselves. Control
 * flows from either inflate overload into bind, which looks up each child id in a fixed order and
 * hands all results to the private constructor. The first id that cannot be found stops the
 * lookups, and the method throws instead of returning a partly filled binding. Every field is
 * final and set once, so a binding instance always matches the one view tree it was built from.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.ItemShipmentsView;
import com.ui.shipments.R;

public final class FragmentTabShipmentsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it is given to
   * NestedScrollView, so the layout's root element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView itemDhyj;

  @NonNull
  public final AppCompatEditText itemDhyjContent;

  /**
   * First of seven ItemShipmentsView fields (add time, cargo, comment, delete time, driver, truck,
   * zx yunfei); that view type comes from the shared framework library, not from this module.
   */
  @NonNull
  public final ItemShipmentsView itemShipmentsAddTime;

  @NonNull
  public final TextView itemShipmentsAddressCount;

  @NonNull
  public final LinearLayout itemShipmentsAddressLayout;

  /**
   * The only RecyclerView here; this binding only looks it up, and setting an adapter or layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView itemShipmentsAddressList;

  @NonNull
  public final LinearLayout itemShipmentsBottomLayout;

  @NonNull
  public final ItemShipmentsView itemShipmentsCargo;

  @NonNull
  public final ItemShipmentsView itemShipmentsComment;

  @NonNull
  public final TextView itemShipmentsConfirm;

  @NonNull
  public final ItemShipmentsView itemShipmentsDeleteTime;

  @NonNull
  public final ItemShipmentsView itemShipmentsDriver;

  @NonNull
  public final LinearLayout itemShipmentsDriverLayout;

  @NonNull
  public final LinearLayout itemShipmentsFunctionLayout;

  @NonNull
  public final ItemShipmentsView itemShipmentsTruck;

  @NonNull
  public final ItemShipmentsView itemShipmentsZxYunfei;

  @NonNull
  public final TextView itemTvPc;

  @NonNull
  public final TextView itemTvSjdj;

  @NonNull
  public final AppCompatEditText itemTvSjdjPrice;

  @NonNull
  public final TextView itemTvZx;

  @NonNull
  public final TextView itemYfykj;

  @NonNull
  public final AppCompatEditText itemYfykjContent;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The only ToggleButton; together with llAgreement, privacyPolicy and userAgreement it is one of
   * the four agreement-related views, and it is looked up like the rest.
   */
  @NonNull
  public final ToggleButton tgAgreement;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private so that instances only come from bind. Many parameters share the type TextView or
   * ItemShipmentsView, so two swapped arguments would still compile but would bind the wrong
   * views; keep the order in step with the call in bind.
   */
  private FragmentTabShipmentsBinding(@NonNull NestedScrollView rootView, @NonNull TextView itemDhyj,
      @NonNull AppCompatEditText itemDhyjContent, @NonNull ItemShipmentsView itemShipmentsAddTime,
      @NonNull TextView itemShipmentsAddressCount, @NonNull LinearLayout itemShipmentsAddressLayout,
      @NonNull RecyclerView itemShipmentsAddressList, @NonNull LinearLayout itemShipmentsBottomLayout,
      @NonNull ItemShipmentsView itemShipmentsCargo, @NonNull ItemShipmentsView itemShipmentsComment,
      @NonNull TextView itemShipmentsConfirm, @NonNull ItemShipmentsView itemShipmentsDeleteTime,
      @NonNull ItemShipmentsView itemShipmentsDriver, @NonNull LinearLayout itemShipmentsDriverLayout,
      @NonNull LinearLayout itemShipmentsFunctionLayout, @NonNull ItemShipmentsView itemShipmentsTruck,
      @NonNull ItemShipmentsView itemShipmentsZxYunfei, @NonNull TextView itemTvPc,
      @NonNull TextView itemTvSjdj, @NonNull AppCompatEditText itemTvSjdjPrice, @NonNull TextView itemTvZx,
      @NonNull TextView itemYfykj, @NonNull AppCompatEditText itemYfykjContent,
      @NonNull LinearLayout llAgreement, @NonNull TextView privacyPolicy,
      @NonNull ToggleButton tgAgreement, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.itemDhyj = itemDhyj;
    this.itemDhyjContent = itemDhyjContent;
    this.itemShipmentsAddTime = itemShipmentsAddTime;
    this.itemShipmentsAddressCount = itemShipmentsAddressCount;
    this.itemShipmentsAddressLayout = itemShipmentsAddressLayout;
    this.itemShipmentsAddressList = itemShipmentsAddressList;
    this.itemShipmentsBottomLayout = itemShipmentsBottomLayout;
    this.itemShipmentsCargo = itemShipmentsCargo;
    this.itemShipmentsComment = itemShipmentsComment;
    this.itemShipmentsConfirm = itemShipmentsConfirm;
    this.itemShipmentsDeleteTime = itemShipmentsDeleteTime;
    this.itemShipmentsDriver = itemShipmentsDriver;
    this.itemShipmentsDriverLayout = itemShipmentsDriverLayout;
    this.itemShipmentsFunctionLayout = itemShipmentsFunctionLayout;
    this.itemShipmentsTruck = itemShipmentsTruck;
    this.itemShipmentsZxYunfei = itemShipmentsZxYunfei;
    this.itemTvPc = itemTvPc;
    this.itemTvSjdj = itemTvSjdj;
    this.itemTvSjdjPrice = itemTvSjdjPrice;
    this.itemTvZx = itemTvZx;
    this.itemYfykj = itemYfykj;
    this.itemYfykjContent = itemYfykjContent;
    this.llAgreement = llAgreement;
    this.privacyPolicy = privacyPolicy;
    this.tgAgreement = tgAgreement;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the NestedScrollView itself rather than a plain View, so callers get the scroll
   * container's own API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater cannot resolve the root element's layout_ attributes
   * against a parent; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentTabShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build layout params for the root; attachToParent true needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentTabShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_tab_shipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view already inflated from this layout, for example one the framework inflated
   * for a fragment; lookups search rootView's descendants by id.
   */
  @NonNull
  public static FragmentTabShipmentsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it still holds the id that failed,
    // which the error message after the block reports.
    int id;
    // Labeled block: each null check breaks straight past the return to the throw, so exactly one
    // failure path exists for all 26 lookups.
    missingId: {
      id = R.id.item_dhyj;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but another class would throw ClassCastException here instead of breaking out.
      TextView itemDhyj = ViewBindings.findChildViewById(rootView, id);
      if (itemDhyj == null) {
        break missingId;
      }

      id = R.id.item_dhyj_content;
      AppCompatEditText itemDhyjContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDhyjContent == null) {
        break missingId;
      }

      id = R.id.item_shipments_add_time;
      ItemShipmentsView itemShipmentsAddTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsAddTime == null) {
        break missingId;
      }

      id = R.id.item_shipments_address_count;
      TextView itemShipmentsAddressCount = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsAddressCount == null) {
        break missingId;
      }

      id = R.id.item_shipments_address_layout;
      LinearLayout itemShipmentsAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsAddressLayout == null) {
        break missingId;
      }

      id = R.id.item_shipments_address_list;
      RecyclerView itemShipmentsAddressList = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsAddressList == null) {
        break missingId;
      }

      id = R.id.item_shipments_bottom_layout;
      LinearLayout itemShipmentsBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsBottomLayout == null) {
        break missingId;
      }

      id = R.id.item_shipments_cargo;
      ItemShipmentsView itemShipmentsCargo = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsCargo == null) {
        break missingId;
      }

      id = R.id.item_shipments_comment;
      ItemShipmentsView itemShipmentsComment = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsComment == null) {
        break missingId;
      }

      id = R.id.item_shipments_confirm;
      TextView itemShipmentsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsConfirm == null) {
        break missingId;
      }

      id = R.id.item_shipments_delete_time;
      ItemShipmentsView itemShipmentsDeleteTime = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsDeleteTime == null) {
        break missingId;
      }

      id = R.id.item_shipments_driver;
      ItemShipmentsView itemShipmentsDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsDriver == null) {
        break missingId;
      }

      id = R.id.item_shipments_driver_layout;
      LinearLayout itemShipmentsDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsDriverLayout == null) {
        break missingId;
      }

      id = R.id.item_shipments_function_layout;
      LinearLayout itemShipmentsFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsFunctionLayout == null) {
        break missingId;
      }

      id = R.id.item_shipments_truck;
      ItemShipmentsView itemShipmentsTruck = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsTruck == null) {
        break missingId;
      }

      id = R.id.item_shipments_zx_yunfei;
      ItemShipmentsView itemShipmentsZxYunfei = ViewBindings.findChildViewById(rootView, id);
      if (itemShipmentsZxYunfei == null) {
        break missingId;
      }

      // Example: if item_tv_pc is absent, the first sixteen lookups succeed, id is left as
      // R.id.item_tv_pc, the break skips the rest, and the message names that resource.
      id = R.id.item_tv_pc;
      TextView itemTvPc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPc == null) {
        break missingId;
      }

      id = R.id.item_tv_sjdj;
      TextView itemTvSjdj = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSjdj == null) {
        break missingId;
      }

      id = R.id.item_tv_sjdj_price;
      AppCompatEditText itemTvSjdjPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSjdjPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_zx;
      TextView itemTvZx = ViewBindings.findChildViewById(rootView, id);
      if (itemTvZx == null) {
        break missingId;
      }

      id = R.id.item_yfykj;
      TextView itemYfykj = ViewBindings.findChildViewById(rootView, id);
      if (itemYfykj == null) {
        break missingId;
      }

      id = R.id.item_yfykj_content;
      AppCompatEditText itemYfykjContent = ViewBindings.findChildViewById(rootView, id);
      if (itemYfykjContent == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tg_agreement;
      ToggleButton tgAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tgAgreement == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, none of the 26 views was missing and control reaches the
      // return below.
      id = R.id.userAgreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every child is found, so a wrong root type
      // surfaces as a ClassCastException, not as a missing-view error.
      return new FragmentTabShipmentsBinding((NestedScrollView) rootView, itemDhyj,
          itemDhyjContent, itemShipmentsAddTime, itemShipmentsAddressCount,
          itemShipmentsAddressLayout, itemShipmentsAddressList, itemShipmentsBottomLayout,
          itemShipmentsCargo, itemShipmentsComment, itemShipmentsConfirm,
          itemShipmentsDeleteTime, itemShipmentsDriver, itemShipmentsDriverLayout,
          itemShipmentsFunctionLayout, itemShipmentsTruck, itemShipmentsZxYunfei, itemTvPc,
          itemTvSjdj, itemTvSjdjPrice, itemTvZx, itemYfykj, itemYfykjContent, llAgreement,
          privacyPolicy, tgAgreement, userAgreement);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows the
    // package, the id type and the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, not a null binding; any code that calls bind on a view
    // from a different layout must expect this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
