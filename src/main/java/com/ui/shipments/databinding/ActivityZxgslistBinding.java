/*
 * Exposes the activity_zxgslist layout's search EditText, search TextView, SmartRefreshLayout,
 * RecyclerView and title bar as typed fields over a LinearLayout root. inflate builds the tree and
 * delegates to bind. bind finds the five children by id in order and throws, naming the first one
 * absent; otherwise the instance keeps those references for its lifetime.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ui.shipments.R;

public final class ActivityZxgslistBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityZxgslistBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleBarView titleBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxgslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are ignored, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxgslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the caller choose; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_zxgslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxgslistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If smart_refresh is missing, et_search and rv_list have already been found and id is
    // R.id.smart_refresh at the break. title_bar and tv_search are never searched for.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityZxgslistBinding((LinearLayout) rootView, etSearch, rvList, smartRefresh,
          titleBar, tvSearch);
    }
    // The stored id is turned into its package-qualified name, so the NullPointerException says
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
