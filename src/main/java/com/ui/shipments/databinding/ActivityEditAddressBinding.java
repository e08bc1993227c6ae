/*
 * Declares the data-binding type for the edit address layout: thirteen view fields set once by the
 * constructor, plus a bindable click handler. The inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.activity_edit_address, supplying DataBindingUtil's default
 * component when the caller passes none. The handler is read through getClick and written only
 * through setClick, which subclasses implement.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.framework.view.ItemShipmentsView;
import com.lib.framework.view.TitleBarView;
import com.ui.activity.EditAddressActivity;
import com.ui.shipments.R;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addAddressTagView;

  @NonNull
  public final TextView addressBook;

  @NonNull
  public final RecyclerView addressListView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView cbAgree;

  @NonNull
  public final LinearLayout cbAgreeLayout;

  @NonNull
  public final ItemShipmentsView editAddressBz;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ItemShipmentsView tvName;

  @NonNull
  public final ItemShipmentsView tvPhone;

  @NonNull
  public final View vLine;

  @Bindable
  protected EditAddressActivity.ProxyClick mClick;

  /**
   * Views arrive already resolved by the framework's mapping, and the constructor only assigns
   * them. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addAddressTagView, TextView addressBook, RecyclerView addressListView,
      TextView btnOk, ImageView cbAgree, LinearLayout cbAgreeLayout,
      ItemShipmentsView editAddressBz, AppCompatEditText etAddress, TitleBarView titleBar,
      TextView tvAddress, ItemShipmentsView tvName, ItemShipmentsView tvPhone, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddressTagView = addAddressTagView;
    this.addressBook = addressBook;
    this.addressListView = addressListView;
    this.btnOk = btnOk;
    this.cbAgree = cbAgree;
    this.cbAgreeLayout = cbAgreeLayout;
    this.editAddressBz = editAddressBz;
    this.etAddress = etAddress;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the binding's root is returned on its own.
    return ViewDataBinding.<ActivityEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the binding mapped to this layout ID. The cast assumes the view
    // came from activity_edit_address.
    return (ActivityEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }

  @Nullable
  public EditAddressActivity.ProxyClick getClick() {
    // Returns whatever setClick last stored, or null if it was never called.
    return mClick;
  }

  /**
   * Subclasses store the handler in mClick. getClick then returns it.
   */
  public abstract void setClick(@Nullable EditAddressActivity.ProxyClick click);
}
