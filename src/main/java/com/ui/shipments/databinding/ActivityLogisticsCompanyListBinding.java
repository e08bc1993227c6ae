/*
 * Holds direct references to the views of activity_logistics_company_list, looked up once by ID.
 * inflate creates the layout and passes its root to bind. bind finds the two address views, the
 * company list and the refresh container in that order. The first missing ID stops the lookup and
 * raises NullPointerException naming it; otherwise every field is non-null.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.shipments.R;
import com.ui.view.ItemAddressView;

public final class ActivityLogisticsCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemAddressView itemAddressXieLayout;

  @NonNull
  public final ItemAddressView itemAddressZhuangLayout;

  @NonNull
  public final RecyclerView logisticsCompanyRlv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityLogisticsCompanyListBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddressView itemAddressXieLayout, @NonNull ItemAddressView itemAddressZhuangLayout,
      @NonNull RecyclerView logisticsCompanyRlv, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.itemAddressXieLayout = itemAddressXieLayout;
    this.itemAddressZhuangLayout = itemAddressZhuangLayout;
    this.logisticsCompanyRlv = logisticsCompanyRlv;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the layout's own root is returned for bind. Adding it to the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.activity_logistics_company_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsCompanyListBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the throw below can report which one was absent.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw.
    missingId: {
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

      id = R.id.logistics_company_rlv;
      RecyclerView logisticsCompanyRlv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCompanyRlv == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLogisticsCompanyListBinding((LinearLayout) rootView, itemAddressXieLayout,
          itemAddressZhuangLayout, logisticsCompanyRlv, smartRefresh);
    }
    // For example, if smart_refresh is the first missing view, the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
