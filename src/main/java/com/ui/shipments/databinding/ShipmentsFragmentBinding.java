/*
 * Holds the views of the shipments screen: a tab indicator with its container, two text buttons
 * each paired with a small marker view, and a ViewPager2. inflate creates the layout and passes
 * its root to bind. bind looks up every child by id in a fixed order, and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.ui.shipments.databinding;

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

import com.ui.shipments.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for R.layout.shipments_fragment (ShipmentsFragment).
 */
public final class ShipmentsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout magicIndicatorLayout;

  @NonNull
  public final TextView tvMessageBtn;

  @NonNull
  public final View tvMessageRed;

  @NonNull
  public final TextView tvWaitDoneBtn;

  @NonNull
  public final View tvWaitDoneRed;

  @NonNull
  public final ViewPager2 viewPager;

  private ShipmentsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout magicIndicatorLayout,
      @NonNull TextView tvMessageBtn, @NonNull View tvMessageRed, @NonNull TextView tvWaitDoneBtn,
      @NonNull View tvWaitDoneRed, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorLayout = magicIndicatorLayout;
    this.tvMessageBtn = tvMessageBtn;
    this.tvMessageRed = tvMessageRed;
    this.tvWaitDoneBtn = tvWaitDoneBtn;
    this.tvWaitDoneRed = tvWaitDoneRed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and LayoutInflater has no parent to derive its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root; when attachToParent is
    // true the root is added afterwards, and a null parent then fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.shipments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentsFragmentBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view; for example, if tv_message_red is missing, the checks stop there and the three later
    // views are never searched.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_layout;
      LinearLayout magicIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_btn;
      TextView tvMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBtn == null) {
        break missingId;
      }

      id = R.id.tv_message_red;
      View tvMessageRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRed == null) {
        break missingId;
      }

      id = R.id.tv_wait_done_btn;
      TextView tvWaitDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDoneBtn == null) {
        break missingId;
      }

      id = R.id.tv_wait_done_red;
      View tvWaitDoneRed = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitDoneRed == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException.
      return new ShipmentsFragmentBinding((LinearLayout) rootView, magicIndicator,
          magicIndicatorLayout, tvMessageBtn, tvMessageRed, tvWaitDoneBtn, tvWaitDoneRed,
          viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
