/*
 * Gives typed access to the tag ImageView, the identity TextView and their LinearLayout container
 * in R.layout.item_user_tag. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. The
 * subclass fills the three final fields in its constructor. No binding variable exists, so the
 * views are usable as soon as the binding is returned.
 */
package com.ui.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.login.R;

/**
 * Data-binding base for R.layout.item_user_tag (TagAdapter). The field layout_3 keeps the ID name because
 * TagAdapter reads it so. No variables.
 */
public abstract class ItemUserTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LinearLayout layout_3;

  @NonNull
  public final TextView tvIdentity;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 0.
   */
  protected ItemUserTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserTag,
      LinearLayout layout_3,
      TextView tvIdentity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserTag = ivUserTag;
    this.layout_3 = layout_3;
    this.tvIdentity = tvIdentity;
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller adds getRoot() wherever the item
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserTagBinding>inflateInternal(inflater, R.layout.item_user_tag, null, false, component);
  }

  public static ItemUserTagBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_user_tag.
    return (ItemUserTagBinding)bind(component, view, R.layout.item_user_tag);
  }
}
