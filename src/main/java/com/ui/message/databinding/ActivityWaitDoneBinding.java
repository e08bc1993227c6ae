/*
 * Wraps the activity_wait_done layout in one object that holds its root LinearLayout, its
 * SmartRefreshLayout and its RecyclerView. Both inflate overloads create the view tree and then
 * call bind, which looks the two children up by ID and builds the object only when both are found.
 * If either is missing, bind throws instead.
 */
package com.ui.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.message.R;

/**
 * View binding of R.layout.activity_wait_done (WaitDoneActivity).
 */
public final class ActivityWaitDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RecyclerView waitDoneList;

  private ActivityWaitDoneBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView waitDoneList) {
    this.rootView = rootView;
    this.smartRefresh = smartRefresh;
    this.waitDoneList = waitDoneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is always this layout's own root, not the
    // parent. The parent only supplies layout params here, and adding to it happens just below
    // when asked.
    View root = inflater.inflate(R.layout.activity_wait_done, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitDoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.wait_done_list;
      RecyclerView waitDoneList = ViewBindings.findChildViewById(rootView, id);
      if (waitDoneList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWaitDoneBinding((LinearLayout) rootView, smartRefresh, waitDoneList);
    }
    // id still holds the lookup that failed. For example, if the refresh layout is found but the
    // list is not, the message names R.id.wait_done_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
