/*
 * Gives typed access to the edit field, the right-side image and the two text views of
 * item_shipments_view under a LinearLayout root. inflate creates the layout detached and passes it
 * to bind. bind resolves the four ids in a fixed order and either wraps them all or throws with
 * the resource name of the first one missing.
 */
package com.lib.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.R;

/**
 * View binding for item_shipments_view. Every view is required, and bind fails if any is absent.
 */
public final class ItemShipmentsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText itemEtContent;

  @NonNull
  public final ImageView itemRightIv;

  @NonNull
  public final TextView itemTv1;

  @NonNull
  public final TextView itemTvContent;

  private ItemShipmentsViewBinding(@NonNull LinearLayout rootView, @NonNull EditText itemEtContent, @NonNull ImageView itemRightIv, @NonNull TextView itemTv1, @NonNull TextView itemTvContent) {
    this.rootView = rootView;
    this.itemEtContent = itemEtContent;
    this.itemRightIv = itemRightIv;
    this.itemTv1 = itemTv1;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipmentsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipmentsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the branch below adds the root itself and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipments_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipmentsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, a layout lacking
    // item_tv1 throws naming item_tv1 even if item_tv_content is also absent.
    missingId: {
      id = R.id.item_et_content;
      EditText itemEtContent = ViewBindings.findChildViewById(rootView, id);
      if (itemEtContent == null) {
        break missingId;
      }

      id = R.id.item_right_iv;
      ImageView itemRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRightIv == null) {
        break missingId;
      }

      id = R.id.item_tv1;
      TextView itemTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTv1 == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      return new ItemShipmentsViewBinding((LinearLayout) rootView, itemEtContent, itemRightIv, itemTv1, itemTvContent);
    }
    // id holds the failed lookup here, since every break leaves it set, and getResourceName turns
    // it into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
