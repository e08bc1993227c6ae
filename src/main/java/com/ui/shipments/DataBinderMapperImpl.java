/*
 * Maps layout resource ids and view tags to the binding classes of this module's thirteen
 * data-bound layouts. getDataBinder first turns a layout resource id into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one expected
 * string for that layout before creating the binding. getLayoutId runs the other way, from tag
 * text back to the resource id, and convertBrIdToString turns the ids in BR into names, while
 * collectDependencies lists the mappers of the library modules this one depends on. All tables are
 * static, filled once when their class is first initialized, and only read afterwards.
 */
package com.ui.shipments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.shipments.databinding.ActivityCarPoolingBindingImpl;
import com.ui.shipments.databinding.ActivityEditAddressBindingImpl;
import com.ui.shipments.databinding.ActivityEditOrderBindingImpl;
import com.ui.shipments.databinding.ActivityLoadAddressBindingImpl;
import com.ui.shipments.databinding.ItemAddressStateBindingImpl;
import com.ui.shipments.databinding.ItemAddressViewBindingImpl;
import com.ui.shipments.databinding.ItemLocationListBindingImpl;
import com.ui.shipments.databinding.ItemLogisticsCompanyBindingImpl;
import com.ui.shipments.databinding.ItemShipmentTimeBindingImpl;
import com.ui.shipments.databinding.ItemXzgsListBindingImpl;
import com.ui.shipments.databinding.ItemXzsjListBindingImpl;
import com.ui.shipments.databinding.PopupTitleViewBindingImpl;
import com.ui.shipments.databinding.PopupWindowCommentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean the layout is not handled here; each value selects one case in the switch of
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCARPOOLING = 1;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 2;

  private static final int LAYOUT_ACTIVITYEDITORDER = 3;

  private static final int LAYOUT_ACTIVITYLOADADDRESS = 4;

  private static final int LAYOUT_ITEMADDRESSSTATE = 5;

  private static final int LAYOUT_ITEMADDRESSVIEW = 6;

  private static final int LAYOUT_ITEMLOCATIONLIST = 7;

  private static final int LAYOUT_ITEMLOGISTICSCOMPANY = 8;

  private static final int LAYOUT_ITEMSHIPMENTTIME = 9;

  private static final int LAYOUT_ITEMXZGSLIST = 10;

  private static final int LAYOUT_ITEMXZSJLIST = 11;

  private static final int LAYOUT_POPUPTITLEVIEW = 12;

  private static final int LAYOUT_POPUPWINDOWCOMMENT = 13;

  /**
   * From R.layout resource ids to the internal numbers above; capacity 13 matches the thirteen
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // A layout handled here needs an entry in this table, a matching case in getDataBinder and a
    // tag entry in InnerLayoutIdLookup, or lookups for it return null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_pooling, LAYOUT_ACTIVITYCARPOOLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_order, LAYOUT_ACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_load_address, LAYOUT_ACTIVITYLOADADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_state, LAYOUT_ITEMADDRESSSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_view, LAYOUT_ITEMADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_list, LAYOUT_ITEMLOCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_company, LAYOUT_ITEMLOGISTICSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_time, LAYOUT_ITEMSHIPMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xzgs_list, LAYOUT_ITEMXZGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xzsj_list, LAYOUT_ITEMXZSJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_title_view, LAYOUT_POPUPTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_comment, LAYOUT_POPUPWINDOWCOMMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.item_shipment_time (2131427482) yields 9, while an id not in the table,
    // such as R.layout.activity_add_edit_address, yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts handled here, so unknown layouts with untagged views
      // return null rather than throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as "layout/<name>_0"; any other
      // non-null tag makes the case throw IllegalArgumentException naming the received tag, so no
      // case returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCARPOOLING: {
          // equals is called on the constant string, so the comparison works for any tag object,
          // and a tag that is not a String never matches.
          if ("layout/activity_car_pooling_0".equals(tag)) {
            return new ActivityCarPoolingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pooling is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORDER: {
          if ("layout/activity_edit_order_0".equals(tag)) {
            return new ActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADADDRESS: {
          if ("layout/activity_load_address_0".equals(tag)) {
            return new ActivityLoadAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSTATE: {
          if ("layout/item_address_state_0".equals(tag)) {
            return new ItemAddressStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSVIEW: {
          if ("layout/item_address_view_0".equals(tag)) {
            return new ItemAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONLIST: {
          if ("layout/item_location_list_0".equals(tag)) {
            return new ItemLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOGISTICSCOMPANY: {
          if ("layout/item_logistics_company_0".equals(tag)) {
            return new ItemLogisticsCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_company is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPMENTTIME: {
          if ("layout/item_shipment_time_0".equals(tag)) {
            return new ItemShipmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXZGSLIST: {
          if ("layout/item_xzgs_list_0".equals(tag)) {
            return new ItemXzgsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xzgs_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXZSJLIST: {
          if ("layout/item_xzsj_list_0".equals(tag)) {
            return new ItemXzsjListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xzsj_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPTITLEVIEW: {
          if ("layout/popup_title_view_0".equals(tag)) {
            return new PopupTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCOMMENT: {
          if ("layout/popup_window_comment_0".equals(tag)) {
            return new PopupWindowCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_comment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP, since every case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so index 0 exists below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag there throws for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every input that gets past the tag check the method
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags missing from InnerLayoutIdLookup both return 0; for instance
    // "layout/popup_title_view_0" returns R.layout.popup_title_view, while
    // "layout/popup_title_view_1" returns 0.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a null result is checked before unboxing, which would
    // otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "click", matching BR; SparseArray.get returns null for any other
    // id, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added below, and a new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.framework.DataBinderMapperImpl());
    result.add(new com.lib.image.DataBinderMapperImpl());
    result.add(new com.lib.map.DataBinderMapperImpl());
    result.add(new com.lib.model.DataBinderMapperImpl());
    result.add(new com.lib.network.DataBinderMapperImpl());
    result.add(new com.lib.oss.DataBinderMapperImpl());
    result.add(new com.lib.permission.DataBinderMapperImpl());
    result.add(new com.lib.push.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class it is initialized on first access, so the name table is built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Inverse of the tags checked in getDataBinder, keyed by the same "layout/<name>_0" strings;
   * each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the matching internal
   * number.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_car_pooling_0", R.layout.activity_car_pooling);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_edit_order_0", R.layout.activity_edit_order);
      sKeys.put("layout/activity_load_address_0", R.layout.activity_load_address);
      sKeys.put("layout/item_address_state_0", R.layout.item_address_state);
      sKeys.put("layout/item_address_view_0", R.layout.item_address_view);
      sKeys.put("layout/item_location_list_0", R.layout.item_location_list);
      sKeys.put("layout/item_logistics_company_0", R.layout.item_logistics_company);
      sKeys.put("layout/item_shipment_time_0", R.layout.item_shipment_time);
      sKeys.put("layout/item_xzgs_list_0", R.layout.item_xzgs_list);
      sKeys.put("layout/item_xzsj_list_0", R.layout.item_xzsj_list);
      sKeys.put("layout/popup_title_view_0", R.layout.popup_title_view);
      sKeys.put("layout/popup_window_comment_0", R.layout.popup_window_comment);
    }
  }
}
