/*
 * Declares the data binding API for R.layout.item_address_state: seven public view references,
 * plus static inflate and bind factories that return a concrete subclass. Each factory calls a
 * ViewDataBinding helper with the layout id, and the data binding library picks the implementation
 * class for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads that take a component are the
 * only way to supply another one.
 */
package com.ui.shipments.databinding;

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

import com.ui.shipments.R;

public abstract class ItemAddressStateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAddressBtn;

  @NonNull
  public final ImageView itemAddressIv;

  @NonNull
  public final LinearLayout itemAddressLayout;

  @NonNull
  public final TextView itemAddressTvJt;

  @NonNull
  public final TextView itemAddressTvQu;

  @NonNull
  public final ImageView itemAddressWxzdzIv;

  @NonNull
  public final TextView itemAddressWxzdzTv;

  /**
   * Subclasses pass the views already resolved from the layout; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ItemAddressStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAddressBtn, ImageView itemAddressIv, LinearLayout itemAddressLayout,
      TextView itemAddressTvJt, TextView itemAddressTvQu, ImageView itemAddressWxzdzIv,
      TextView itemAddressWxzdzTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressBtn = itemAddressBtn;
    this.itemAddressIv = itemAddressIv;
    this.itemAddressLayout = itemAddressLayout;
    this.itemAddressTvJt = itemAddressTvJt;
    this.itemAddressTvQu = itemAddressTvQu;
    this.itemAddressWxzdzIv = itemAddressWxzdzIv;
    this.itemAddressWxzdzTv = itemAddressWxzdzTv;
  }

  @NonNull
  public static ItemAddressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, inflateInternal can attach directly when attachToRoot is
    // true, and still returns this binding rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressStateBinding>inflateInternal(inflater, R.layout.item_address_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root's layout_ attributes have no parent
    // to resolve against.
    return ViewDataBinding.<ItemAddressStateBinding>inflateInternal(inflater, R.layout.item_address_state, null, false, component);
  }

  public static ItemAddressStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view came from item_address_state before it
    // creates the binding; the result is cast to this abstract type.
    return (ItemAddressStateBinding)bind(component, view, R.layout.item_address_state);
  }
}
