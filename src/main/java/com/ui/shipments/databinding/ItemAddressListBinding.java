/*
 * Binds R.layout.item_address_list, whose ConstraintLayout root holds six TextViews: address text,
 * user name, delete, edit, warehouse name and warehouse tag. inflate creates the view tree
 * unattached and optionally adds it to a parent. bind then resolves the six ids in order and
 * builds the binding, or throws naming the first id not found.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.shipments.R;

public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressUserName;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView warehouseTag;

  /**
   * Every argument is a TextView, so the compiler cannot catch a swapped pair; the order must
   * match the call at the end of bind.
   */
  private ItemAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressText,
      @NonNull TextView addressUserName, @NonNull TextView itemDelete, @NonNull TextView itemEdit,
      @NonNull TextView warehouseName, @NonNull TextView warehouseTag) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressUserName = addressUserName;
    this.itemDelete = itemDelete;
    this.itemEdit = itemEdit;
    this.warehouseName = warehouseName;
    this.warehouseTag = warehouseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a list row, pass the list as parent with attachToParent false, so the row gets layout
   * params from the parent while adding it stays with the list.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declared order: address_text, address_user_name, item_delete, item_edit,
   * warehouse_name, warehouse_tag; the first null ends the search.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the exception can name it; for example, a missing item_edit
    // leaves id equal to R.id.item_edit after three successful lookups.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.address_user_name;
      TextView addressUserName = ViewBindings.findChildViewById(rootView, id);
      if (addressUserName == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      id = R.id.warehouse_tag;
      TextView warehouseTag = ViewBindings.findChildViewById(rootView, id);
      if (warehouseTag == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; this runs only once all six
      // children are found.
      return new ItemAddressListBinding((ConstraintLayout) rootView, addressText, addressUserName,
          itemDelete, itemEdit, warehouseName, warehouseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child throws NullPointerException rather than returning a binding with null
    // fields, so each public field can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
