/*
 * Wraps the message_fragment_message layout by its root LinearLayout alone. inflate creates the
 * view tree and bind wraps the root without any child lookups.
 */
package com.ui.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ui.message.R;

/**
 * View binding of R.layout.message_fragment_message (MessageFragment); it holds only the root.
 */
public final class MessageFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MessageFragmentMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is this layout's own root; attaching to the parent follows
    // only on request.
    View root = inflater.inflate(R.layout.message_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentMessageBinding bind(@NonNull View rootView) {
    // No view of this layout has an ID, so only the root is kept.
    if (rootView == null) {
      // A null root is rejected here with the parameter name as the message.
      throw new NullPointerException("rootView");
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new MessageFragmentMessageBinding((LinearLayout) rootView);
  }
}
