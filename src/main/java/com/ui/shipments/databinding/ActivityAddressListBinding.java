/*
 * Binds the address list layout. inflate creates the view tree, and bind resolves the add button,
 * the list and the title bar by ID, failing on the first one that is absent, before the private
 * constructor stores them. The root view is reachable twice, through getRoot and through the main
 * field, and both return the same object.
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

import com.lib.framework.view.TitleBarView;
import com.ui.shipments.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressAddBtn;

  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressAddBtn, @NonNull RecyclerView addressListView,
      @NonNull RelativeLayout main, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.addressAddBtn = addressAddBtn;
    this.addressListView = addressListView;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so bind receives the inflated root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break leaves the failing ID in place for the
      // message.
      id = R.id.address_add_btn;
      TextView addressAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressAddBtn == null) {
        break missingId;
      }

      id = R.id.address_list_view;
      RecyclerView addressListView = ViewBindings.findChildViewById(rootView, id);
      if (addressListView == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and can never be the missing view. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((RelativeLayout) rootView, addressAddBtn,
          addressListView, main, titleBar);
    }
    // Example: if title_bar is missing, the button and list lookups have already passed and id
    // holds R.id.title_bar, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
