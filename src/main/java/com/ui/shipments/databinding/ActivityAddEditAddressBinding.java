/*
 * Binds the add/edit address layout to typed view fields. inflate builds the view tree. bind then
 * looks up each required child by ID and passes them to the private constructor, so a caller gets
 * either a fully populated binding or an exception. The binding holds nothing but final view
 * references, fixed for its lifetime, and getRoot returns the RelativeLayout at the top of the
 * inflated layout.
 */
package com.ui.shipments.databinding;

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

import com.lib.framework.view.ItemShipmentsView;
import com.ui.shipments.R;

public final class ActivityAddEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addAddressTagView;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final ItemShipmentsView editAddressBz;

  @NonNull
  public final ItemShipmentsView editAddressJtdz;

  @NonNull
  public final ItemShipmentsView editAddressLxdh;

  @NonNull
  public final ItemShipmentsView editAddressLxr;

  @NonNull
  public final ItemShipmentsView editAddressSsq;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addAddressTagView, @NonNull TextView addressAddBtn,
      @NonNull ItemShipmentsView editAddressBz, @NonNull ItemShipmentsView editAddressJtdz,
      @NonNull ItemShipmentsView editAddressLxdh, @NonNull ItemShipmentsView editAddressLxr,
      @NonNull ItemShipmentsView editAddressSsq) {
    this.rootView = rootView;
    this.addAddressTagView = addAddressTagView;
    this.addressAddBtn = addressAddBtn;
    this.editAddressBz = editAddressBz;
    this.editAddressJtdz = editAddressJtdz;
    this.editAddressLxdh = editAddressLxdh;
    this.editAddressLxr = editAddressLxr;
    this.editAddressSsq = editAddressSsq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the inflated root that bind needs. The parent is still passed so the root gets
    // LayoutParams that suit it. Passing attachToParent as true requires a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditAddressBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names exactly the view that was not
      // found.
      id = R.id.add_address_tag_view;
      RecyclerView addAddressTagView = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTagView == null) {
        break missingId;
      }

      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      id = R.id.edit_address_bz;
      ItemShipmentsView editAddressBz = ViewBindings.findChildViewById(rootView, id);
      if (editAddressBz == null) {
        break missingId;
      }

      id = R.id.edit_address_jtdz;
      ItemShipmentsView editAddressJtdz = ViewBindings.findChildViewById(rootView, id);
      if (editAddressJtdz == null) {
        break missingId;
      }

      id = R.id.edit_address_lxdh;
      ItemShipmentsView editAddressLxdh = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLxdh == null) {
        break missingId;
      }

      id = R.id.edit_address_lxr;
      ItemShipmentsView editAddressLxr = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLxr == null) {
        break missingId;
      }

      id = R.id.edit_address_ssq;
      ItemShipmentsView editAddressSsq = ViewBindings.findChildViewById(rootView, id);
      if (editAddressSsq == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast expects the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAddEditAddressBinding((RelativeLayout) rootView, addAddressTagView,
          addressAddBtn, editAddressBz, editAddressJtdz, editAddressLxdh, editAddressLxr,
          editAddressSsq);
    }
    // Example: if edit_address_lxdh is absent, the four lookups before it have passed and id still
    // holds R.id.edit_address_lxdh. getResourceName turns it into the package-qualified form,
    // package:id/edit_address_lxdh, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
