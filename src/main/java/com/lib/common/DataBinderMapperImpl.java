/*
 * Serves as this module's entry in the data-binding registry. getDataBinder maps an R.layout id
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local id, checks the root view's tag and builds the
 * matching BindingImpl. getLayoutId does the reverse lookup from a tag string, and
 * convertBrIdToString names binding ids. The static tables are filled once, when the class loads,
 * and are only read afterwards.
 */
package com.lib.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.common.databinding.ItemCommonSelectBindingImpl;
import com.lib.common.databinding.ItemOrderListQdBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's data-binding layouts and their root-view tags into binding objects, and
 * hands unknown layouts to the mappers in collectDependencies.
 * Layouts: item_common_select, item_order_list_qd.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 so that no local id collides with the 0 that a missed lookup returns.
   */
  private static final int LAYOUT_ITEMCOMMONSELECT = 1;

  private static final int LAYOUT_ITEMORDERLISTQD = 2;

  /**
   * Maps R.layout ids to the local ids 1 to 2; 0 (a missing key) means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_select, LAYOUT_ITEMCOMMONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list_qd, LAYOUT_ITEMORDERLISTQD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMCOMMONSELECT: {
          // Only the _0 tag is accepted. A root carrying any other tag for this layout throws
          // IllegalArgumentException rather than falling back.
          if ("layout/item_common_select_0".equals(tag)) {
            return new ItemCommonSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLISTQD: {
          if ("layout/item_order_list_qd_0".equals(tag)) {
            return new ItemOrderListQdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list_qd is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids reach here with local id 0 and get null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even a known layout only gets its tag checked here, and the method still returns null after
    // the check.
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
    // A null tag and an unknown tag both give 0, the same value used for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, _all; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_common_select_0", com.lib.common.R.layout.item_common_select);
      sKeys.put("layout/item_order_list_qd_0", com.lib.common.R.layout.item_order_list_qd);
    }
  }
}
