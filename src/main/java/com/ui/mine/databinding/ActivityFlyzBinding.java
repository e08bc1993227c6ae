/*
 * Wraps the activity_flyz layout: two EditText fields, a submit TextView and a title bar under a
 * LinearLayout root. Callers either inflate the layout here or pass an already inflated root to
 * bind; both paths end in bind, which looks up the four children in a fixed order. A returned
 * binding therefore holds four non-null views, and a missing one surfaces as a
 * NullPointerException instead of a half-filled object.
 */
package com.ui.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.framework.view.TitleBarView;
import com.ui.mine.R;

/**
 * View binding for R.layout.activity_flyz. FlyzActivity submits the two EditText texts.
 */
public final class ActivityFlyzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etText1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityFlyzBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull EditText etText1, @NonNull TextView submit, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.etText = etText;
    this.etText1 = etText1;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flyz, parent, false);
    // Attaches only on request; with attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyzBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookup; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run et_text, et_text1, submit, title_bar. If et_text1 and submit are both absent,
      // the block stops at et_text1 and the message names only that id.
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_text1;
      EditText etText1 = ViewBindings.findChildViewById(rootView, id);
      if (etText1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityFlyzBinding((LinearLayout) rootView, etText, etText1, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
