/*
 * Typed view holder for the activity_khfw layout, keeping a MagicIndicator, a title bar, a
 * call-service text view and a ViewPager2 under a LinearLayout root. Callers create it through
 * inflate, which builds the tree and delegates to bind, or call bind directly on an existing tree.
 * bind checks the four ids one after another and constructs the binding only once every lookup
 * succeeds. The instance holds the live views, so changes made through its fields show in that
 * tree.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityKhfwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCallService;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance only comes from bind, which has already rejected every null lookup
   * result.
   */
  private ActivityKhfwBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBarView titleBar,
      @NonNull TextView tvCallService, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvCallService = tvCallService;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, even with attachToParent false, lets the inflater build layout params for the
    // root; with a null parent the root's XML layout params are not applied.
    View root = inflater.inflate(R.layout.activity_khfw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhfwBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing child view.
    int id;
    missingId: {
      // The indicator is checked first, so when it is missing it is reported before any other
      // view. For example, with both magic_indicator and view_pager absent, the message names
      // magic_indicator.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_call_service;
      TextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityKhfwBinding((LinearLayout) rootView, magicIndicator, titleBar,
          tvCallService, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
