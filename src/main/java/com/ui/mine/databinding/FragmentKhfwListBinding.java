/*
 * Wraps the fragment_khfw_list layout, whose only required child is a RecyclerView under a
 * LinearLayout root. The inflate overloads build the view tree and pass its root to bind, which
 * either finds rv_khfw_list and returns the binding or throws naming that id.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ui.mine.R;

/**
 * View binding for R.layout.fragment_khfw_list, the list page of KhfwListFragment.
 */
public final class FragmentKhfwListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvKhfwList;

  private FragmentKhfwListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvKhfwList) {
    this.rootView = rootView;
    this.rvKhfwList = rvKhfwList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKhfwListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKhfwListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching later means a container can be given
    // without adding the view to it when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_khfw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKhfwListBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_khfw_list;
      RecyclerView rvKhfwList = ViewBindings.findChildViewById(rootView, id);
      if (rvKhfwList == null) {
        break missingId;
      }

      // Returned only when the list view exists; the cast needs a LinearLayout root.
      return new FragmentKhfwListBinding((LinearLayout) rootView, rvKhfwList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
