/*
 * Holds typed references to the fragment_single_line layout: a RelativeLayout root, a TextView
 * button and two ItemAddressView children. inflate builds the tree and passes it to bind. bind
 * looks up the three children by id in field order and throws, naming the first missing one; it
 * also accepts a tree inflated elsewhere.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.shipments.R;
import com.ui.view.ItemAddressView;

public final class FragmentSingleLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddressBtn;

  /**
   * Both address fields share the ItemAddressView type and differ only by id:
   * item_address_xie_layout versus item_address_zhuang_layout.
   */
  @NonNull
  public final ItemAddressView itemAddressXieLayout;

  @NonNull
  public final ItemAddressView itemAddressZhuangLayout;

  private FragmentSingleLineBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAddressBtn, @NonNull ItemAddressView itemAddressXieLayout,
      @NonNull ItemAddressView itemAddressZhuangLayout) {
    this.rootView = rootView;
    this.itemAddressBtn = itemAddressBtn;
    this.itemAddressXieLayout = itemAddressXieLayout;
    this.itemAddressZhuangLayout = itemAddressZhuangLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are ignored, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment happens below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleLineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If item_address_zhuang_layout is absent, the first two lookups succeed, id ends as
    // R.id.item_address_zhuang_layout, and that name appears in the exception message.
    missingId: {
      id = R.id.item_address_btn;
      TextView itemAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressBtn == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException.
      return new FragmentSingleLineBinding((RelativeLayout) rootView, itemAddressBtn,
          itemAddressXieLayout, itemAddressZhuangLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
