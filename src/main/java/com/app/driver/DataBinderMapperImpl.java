/*
 * Answers data-binding lookups for the driver module and lists the mappers of every library and UI
 * module it depends on. Both getDataBinder overloads consult an empty layout table, so they return
 * null. Layout tags resolve through a second empty table to 0, and only BR ids 0 and 1 have names.
 */
package com.app.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized zero and never filled here, so get() yields its default 0 for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive id would mean a known layout and require a tagged view; with the empty table this
    // branch is not taken and null comes back.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag maps to 0, the same value an unknown tag gets, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id it does not hold; for example 1 yields "click" and 5
    // yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 equals the number of mappers added below, so the list never needs to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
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
    result.add(new com.ui.auth.DataBinderMapperImpl());
    result.add(new com.ui.call.DataBinderMapperImpl());
    result.add(new com.ui.home.DataBinderMapperImpl());
    result.add(new com.ui.launcher.DataBinderMapperImpl());
    result.add(new com.ui.login.DataBinderMapperImpl());
    result.add(new com.ui.main.DataBinderMapperImpl());
    result.add(new com.ui.message.DataBinderMapperImpl());
    result.add(new com.ui.mine.DataBinderMapperImpl());
    result.add(new com.ui.order.DataBinderMapperImpl());
    result.add(new com.ui.setting.DataBinderMapperImpl());
    result.add(new com.ui.shipments.DataBinderMapperImpl());
    result.add(new com.ui.supply.DataBinderMapperImpl());
    result.add(new com.ui.web.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the BR constants: 0 is _all and 1 is click.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, so getLayoutId returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
