/*
 * Maps item_call_logs to ItemCallLogsBindingImpl after checking that the inflated root carries the
 * expected tag. It also lists the mappers of the libraries this module uses. Unknown layout ids
 * yield null, tag strings map back to layout ids, and BR id 0 maps to _all.
 */
package com.ui.call;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.call.databinding.ItemCallLogsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's data-binding layouts and their root-view tags into binding objects, and
 * hands unknown layouts to the mappers in collectDependencies.
 * Layouts: item_call_logs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMCALLLOGS = 1;

  /**
   * Maps R.layout ids to the local ids 1 to 1; 0 (a missing key) means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_logs, LAYOUT_ITEMCALLLOGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout of another module skips the
    // block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to its layout, so it throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCALLLOGS: {
          if ("layout/item_call_logs_0".equals(tag)) {
            return new ItemCallLogsBindingImpl(component, view);
          }
          // Any other tag on an item_call_logs root throws, naming the tag it received.
          throw new IllegalArgumentException("The tag for item_call_logs is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the tag check runs, and the method returns null either way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup of a root tag: layout/item_call_logs_0 gives R.layout.item_call_logs, and any
    // other tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known; every other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below, so the list does not grow.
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
   * These nested holders fill their tables when first used, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_call_logs_0", com.ui.call.R.layout.item_call_logs);
    }
  }
}
