/*
 * Holds direct references to the views of activity_fill_in_waybill, looked up once by ID. inflate
 * creates the layout and passes its root to bind. bind resolves each required child in turn and
 * wraps the logistics-company block in its own ItemLogisticsCompanyBinding. If an ID is absent,
 * bind stops at the first missing one and throws with its resource name. Otherwise every field is
 * non-null.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.shipments.R;
import com.ui.view.ItemAddressView;

public final class ActivityFillInWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView holdFragmentContainer;

  @NonNull
  public final ItemAddressView itemAddressXieLayout;

  @NonNull
  public final ItemAddressView itemAddressZhuangLayout;

  /**
   * This field is a nested binding, not a view; that block's views are reached through it.
   */
  @NonNull
  public final ItemLogisticsCompanyBinding itemLogisticsCompany;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityFillInWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView holdFragmentContainer,
      @NonNull ItemAddressView itemAddressXieLayout, @NonNull ItemAddressView itemAddressZhuangLayout,
      @NonNull ItemLogisticsCompanyBinding itemLogisticsCompany, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.holdFragmentContainer = holdFragmentContainer;
    this.itemAddressXieLayout = itemAddressXieLayout;
    this.itemAddressZhuangLayout = itemAddressZhuangLayout;
    this.itemLogisticsCompany = itemLogisticsCompany;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillInWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillInWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent, so bind
    // always receives the right view. Parent layout params still apply.
    View root = inflater.inflate(R.layout.activity_fill_in_waybill, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillInWaybillBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so the code after the block can name the one that was
    // missing.
    int id;
    // Any break leaves this block past the return and reaches the throw below.
    missingId: {
      id = R.id.hold_fragment_container;
      FragmentContainerView holdFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (holdFragmentContainer == null) {
        break missingId;
      }

      id = R.id.item_address_xie_layout;
      ItemAddressView itemAddressXieLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressXieLayout == null) {
        break missingId;
      }

      id = R.id.item_address_zhuang_layout;
      ItemAddressView itemAddressZhuangLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressZhuangLayout == null) {
        break missingId;
      }

      id = R.id.item_logistics_company;
      View itemLogisticsCompany = ViewBindings.findChildViewById(rootView, id);
      if (itemLogisticsCompany == null) {
        break missingId;
      }
      // The included block's root view is bound here. A child missing inside it makes
      // ItemLogisticsCompanyBinding.bind fail first.
      ItemLogisticsCompanyBinding binding_itemLogisticsCompany = ItemLogisticsCompanyBinding.bind(itemLogisticsCompany);

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFillInWaybillBinding((LinearLayout) rootView, holdFragmentContainer,
          itemAddressXieLayout, itemAddressZhuangLayout, binding_itemLogisticsCompany, titleBar);
    }
    // For example, if title_bar is the first missing view, the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
