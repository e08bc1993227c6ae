/*
 * Wraps the activity_gjkb layout, exposing a title bar and a ViewPager2 under a LinearLayout root.
 * The inflate overloads inflate the layout, optionally add it to a parent, and hand the root to
 * bind. bind checks title_bar first and view_pager second and only then builds the binding, so
 * both fields are non-null in any instance.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

/**
 * View binding for R.layout.activity_gjkb. GjkbActivity puts the order list fragment in viewPager.
 */
public final class ActivityGjkbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, once both views are found.
   */
  private ActivityGjkbBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGjkbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGjkbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // attaching it; attaching waits for the branch below.
    View root = inflater.inflate(R.layout.activity_gjkb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGjkbBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGjkbBinding((LinearLayout) rootView, titleBar, viewPager);
    }
    // id still holds the value set before the failed lookup, so a missing pager yields the
    // resource name of view_pager, not title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
