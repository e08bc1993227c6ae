/*
 * Inflates activity_grab_finish and binds its title bar and two text views into final fields. bind
 * finds each view by id in order and throws on the first one missing. Both inflate methods pass
 * the new root through bind, so every path yields either a complete binding or an exception.
 */
package com.ui.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.order.R;

public final class ActivityGrabFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvOrder;

  /**
   * Reached only from bind, after all three views were found. The two TextView parameters share a
   * type, so swapping tvMain and tvOrder here would still compile.
   */
  private ActivityGrabFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvMain, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMain = tvMain;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new LinearLayout itself, not the parent, which
    // is the view bind must receive. The parent is then added to by hand.
    View root = inflater.inflate(R.layout.activity_grab_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabFinishBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // three lookups succeed.
      return new ActivityGrabFinishBinding((LinearLayout) rootView, titleBar, tvMain, tvOrder);
    }
    // For example, a missing tv_order leaves id at R.id.tv_order, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
