/*
 * Binds the add-time popup layout: inflate builds the view tree, and bind looks up, in order, the
 * day list, the time list, an outer View and the included title bar. bind stops at the first view
 * not found and throws a NullPointerException with its resource name. The title bar is found as a
 * plain View and then wrapped by PopupTitleViewBinding.bind, so its cancel, ok and title views are
 * reached through the nested binding. All fields are final and set once by the private
 * constructor.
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

import com.ui.shipments.R;

/**
 * View binding for R.layout.popup_window_add_time (AddTimePopupWindow). popupTitleBar is the
 * included R.layout.popup_title_view, bound through its own binding.
 */
public final class PopupWindowAddTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addTimeDayRlv;

  @NonNull
  public final RecyclerView addTimeTimeRlv;

  @NonNull
  public final View popupCommentOut;

  @NonNull
  public final PopupTitleViewBinding popupTitleBar;

  private PopupWindowAddTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addTimeDayRlv, @NonNull RecyclerView addTimeTimeRlv,
      @NonNull View popupCommentOut, @NonNull PopupTitleViewBinding popupTitleBar) {
    this.rootView = rootView;
    this.addTimeDayRlv = addTimeDayRlv;
    this.addTimeTimeRlv = addTimeTimeRlv;
    this.popupCommentOut = popupCommentOut;
    this.popupTitleBar = popupTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. When attachToParent is
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAddTimeBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.add_time_day_rlv;
      RecyclerView addTimeDayRlv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeDayRlv == null) {
        break missingId;
      }

      id = R.id.add_time_time_rlv;
      RecyclerView addTimeTimeRlv = ViewBindings.findChildViewById(rootView, id);
      if (addTimeTimeRlv == null) {
        break missingId;
      }

      id = R.id.popup_comment_out;
      View popupCommentOut = ViewBindings.findChildViewById(rootView, id);
      if (popupCommentOut == null) {
        break missingId;
      }

      id = R.id.popup_title_bar;
      // Looked up as a plain View because the include's root is handed to PopupTitleViewBinding
      // for its own lookups.
      View popupTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here, before this binding is built.
      PopupTitleViewBinding binding_popupTitleBar = PopupTitleViewBinding.bind(popupTitleBar);

      // rootView must be a LinearLayout, else the cast throws ClassCastException.
      return new PopupWindowAddTimeBinding((LinearLayout) rootView, addTimeDayRlv, addTimeTimeRlv,
          popupCommentOut, binding_popupTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
