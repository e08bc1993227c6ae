/*
 * Binds activity_auth_realname by finding a RecyclerView, a TitleBarView and the tv_submit_auth
 * TextView under a LinearLayout root. inflate creates the layout and delegates to bind. bind
 * either returns a complete instance or throws, naming the first view it could not find.
 */
package com.ui.auth.databinding;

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

import com.lib.framework.view.TitleBarView;
import com.ui.auth.R;

public final class ActivityAuthRealnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSubmitAuth;

  /**
   * Private, so the only path to an instance is bind, which has already rejected null views.
   */
  private ActivityAuthRealnameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TitleBarView titleBar,
      @NonNull TextView tvSubmitAuth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvSubmitAuth = tvSubmitAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, if given, only supplies layout params,
    // and addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auth_realname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRealnameBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookup order is recycler_view, title_bar, tv_submit_auth; the first absent one leaves the
    // block early and is named in the exception.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_submit_auth;
      TextView tvSubmitAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitAuth == null) {
        break missingId;
      }

      return new ActivityAuthRealnameBinding((LinearLayout) rootView, recyclerView, titleBar,
          tvSubmitAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
