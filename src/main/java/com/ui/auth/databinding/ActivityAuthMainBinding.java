/*
 * Binds activity_auth_main. bind looks up four TextViews under a ConstraintLayout root and packs
 * them into an instance, and the inflate overloads create the layout first and then go through
 * bind.
 */
package com.ui.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.auth.R;

public final class ActivityAuthMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuth2;

  @NonNull
  public final TextView tvGotoAuth;

  @NonNull
  public final TextView tvNoAuth;

  /**
   * Reached only from bind, after every argument has been checked as non-null.
   */
  private ActivityAuthMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAuth,
      @NonNull TextView tvAuth2, @NonNull TextView tvGotoAuth, @NonNull TextView tvNoAuth) {
    this.rootView = rootView;
    this.tvAuth = tvAuth;
    this.tvAuth2 = tvAuth2;
    this.tvGotoAuth = tvGotoAuth;
    this.tvNoAuth = tvNoAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attachment happens once, below, on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_auth_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthMainBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups follow the order tv_auth, tv_auth2, tv_goto_auth, tv_no_auth; the first one found
    // missing ends the block and is the one reported.
    missingId: {
      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth2;
      TextView tvAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth2 == null) {
        break missingId;
      }

      id = R.id.tv_goto_auth;
      TextView tvGotoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoAuth == null) {
        break missingId;
      }

      id = R.id.tv_no_auth;
      TextView tvNoAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAuth == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityAuthMainBinding((ConstraintLayout) rootView, tvAuth, tvAuth2, tvGotoAuth,
          tvNoAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
