/*
 * Abstract data binding for the shipment-time cell that exposes its date TextView to callers. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding, which either
 * inflates the layout or looks up the binding for an existing view, and return it cast to this
 * type. The concrete subclass supplies tvDate through the protected constructor.
 */
package com.ui.shipments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ui.shipments.R;

/**
 * Data-binding base for R.layout.item_shipment_time, a cell of ShipmentTimeAdapter.
 */
public abstract class ItemShipmentTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding; tvDate is stored once and
   * never reassigned.
   */
  protected ItemShipmentTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemShipmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShipmentTimeBinding>inflateInternal(inflater, R.layout.item_shipment_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShipmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemShipmentTimeBinding>inflateInternal(inflater, R.layout.item_shipment_time, null, false, component);
  }

  @NonNull
  public static ItemShipmentTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShipmentTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated R.layout.item_shipment_time.
    return (ItemShipmentTimeBinding)bind(component, view, R.layout.item_shipment_time);
  }
}
