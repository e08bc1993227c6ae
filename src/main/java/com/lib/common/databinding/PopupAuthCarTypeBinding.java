/*
 * Holds typed references to the four views of popup_auth_car_type, which sit under a LinearLayout
 * root. inflate builds the layout and hands the root to bind. bind looks up each required id in
 * turn and either returns a binding over all of them or throws naming the first id it could not
 * find.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/**
 * View binding of R.layout.popup_auth_car_type, the content of CarTypePopupWindow.
 */
public final class PopupAuthCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final RecyclerView popupCommentGcRlv;

  @NonNull
  public final View popupCommentOut;

  private PopupAuthCarTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull RecyclerView popupCommentGcRlv, @NonNull View popupCommentOut) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.popupCommentGcRlv = popupCommentGcRlv;
    this.popupCommentOut = popupCommentOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuthCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuthCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout params; the branch
    // below adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_auth_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuthCarTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves id at the id that failed. For example, with ok_button absent the message
    // names ok_button, and popup_comment_gc_rlv and popup_comment_out are never looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.popup_comment_gc_rlv;
      RecyclerView popupCommentGcRlv = ViewBindings.findChildViewById(rootView, id);
      if (popupCommentGcRlv == null) {
        break missingId;
      }

      id = R.id.popup_comment_out;
      View popupCommentOut = ViewBindings.findChildViewById(rootView, id);
      if (popupCommentOut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopupAuthCarTypeBinding((LinearLayout) rootView, cancelButton, okButton, popupCommentGcRlv, popupCommentOut);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
