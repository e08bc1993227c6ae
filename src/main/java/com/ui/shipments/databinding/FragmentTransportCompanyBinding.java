/*
 * Binds R.layout.fragment_transport_company to an object holding its RelativeLayout root, a search
 * EditText and a TextView. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, then call bind, which finds both children by id or throws
 * naming the first missing one.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.shipments.R;

public final class FragmentTransportCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView itemAddressBtn;

  private FragmentTransportCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull TextView itemAddressBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.itemAddressBtn = itemAddressBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transport_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportCompanyBinding bind(@NonNull View rootView) {
    int id;
    // et_search is checked before item_address_btn; if both are missing, only et_search is named
    // in the exception.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.item_address_btn;
      TextView itemAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be that type; otherwise
      // this throws ClassCastException after both lookups succeed.
      return new FragmentTransportCompanyBinding((RelativeLayout) rootView, etSearch,
          itemAddressBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
