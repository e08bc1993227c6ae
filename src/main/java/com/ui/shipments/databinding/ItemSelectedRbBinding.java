/*
 * Wraps the selected-item row layout: inflate creates the view tree and hands its root to bind,
 * which looks up the single required TextView and keeps it with the root in final fields. A
 * missing view ends in a NullPointerException naming its resource id.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.shipments.R;

/**
 * View binding for R.layout.item_selected_rb, a row of MultipleSelectAdapter.
 */
public final class ItemSelectedRbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelectedTv;

  private ItemSelectedRbBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSelectedTv) {
    this.rootView = rootView;
    this.itemSelectedTv = itemSelectedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedRbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and is never attached here. When attachToParent is
    // true the view is added separately, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_selected_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedRbBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.item_selected_tv;
      TextView itemSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout, else it throws ClassCastException.
      return new ItemSelectedRbBinding((LinearLayout) rootView, itemSelectedTv);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // id/item_selected_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
