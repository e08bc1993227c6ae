/*
 * Inflates activity_order_gui_ji and binds its map view and title bar, plus the root a second time
 * under the name main. bind looks up the two children in order and throws naming the first missing
 * id. Both inflate methods end in bind, so every path yields a binding whose map and title bar are
 * non-null.
 */
package com.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lib.framework.view.TitleBarView;
import com.ui.order.R;

public final class ActivityOrderGuiJiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityOrderGuiJiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull MapView mapView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.main = main;
    this.mapView = mapView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderGuiJiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderGuiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the new root, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_order_gui_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderGuiJiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // main is the root itself, cast rather than looked up, since findChildViewById only searches
      // descendants. The cast runs before any lookup, so a root of another class fails here with
      // ClassCastException first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // main and the value getRoot returns are the same ConstraintLayout object.
      return new ActivityOrderGuiJiBinding((ConstraintLayout) rootView, main, mapView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
