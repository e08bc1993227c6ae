/*
 * Translates between this module's data-binding layouts and variable ids for the data-binding
 * runtime. getDataBinder first turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and then the view's tag chooses the binding class. Only
 * item_my_auth_list is listed, so ItemMyAuthListBindingImpl is the only binding this mapper
 * builds. getLayoutId maps a tag string back to a layout id, and convertBrIdToString maps a BR id
 * to its name. collectDependencies returns the mappers of other modules so that the runtime can
 * consult them as well.
 */
package com.ui.auth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.auth.databinding.ItemMyAuthListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbering starts at 1 because the lookup below returns 0 for an unknown layout.
   */
  private static final int LAYOUT_ITEMMYAUTHLIST = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ui.auth.R.layout.item_my_auth_list, LAYOUT_ITEMMYAUTHLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout from outside this module fails the
    // test below and ends in null, which leaves it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMMYAUTHLIST: {
          // The tag must equal the layout name with suffix _0 exactly; a tag left by any other
          // layout throws rather than building a mismatched binding.
          if ("layout/item_my_auth_list_0".equals(tag)) {
            return new ItemMyAuthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_auth_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a known layout with a tagged first view returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_my_auth_list_0" gives R.layout.item_my_auth_list, and any other
    // string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id not listed in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(com.ui.auth.BR.click, "click");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_my_auth_list_0", com.ui.auth.R.layout.item_my_auth_list);
    }
  }
}
