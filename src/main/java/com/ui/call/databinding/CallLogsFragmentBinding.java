/*
 * Holds typed references to the views of the call logs screen layout: a root LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up each
 * required view by ID in a fixed order. bind returns a binding only when every view is present;
 * otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.ui.call.databinding;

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
import com.ui.call.R;

/**
 * View binding of R.layout.call_logs_fragment (CallLogsFragment).
 */
public final class CallLogsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallLogs;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private CallLogsFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCallLogs, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvCallLogs = rvCallLogs;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallLogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // attaching happens below by hand.
    View root = inflater.inflate(R.layout.call_logs_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLogsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID.
    // Only a complete set reaches the return.
    missingId: {
      id = R.id.rv_call_logs;
      RecyclerView rvCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvCallLogs == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new CallLogsFragmentBinding((LinearLayout) rootView, rvCallLogs, smartRefresh);
    }
    // Turns the integer ID into its "package:type/name" form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
