/*
 * Resolves this module's data-binding layouts to their binding classes, and maps back from tag
 * strings and binding-variable ids. getDataBinder turns a layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * single expected string for that layout and constructs the matching binding. getLayoutId does the
 * reverse lookup from a tag string to a resource id, and convertBrIdToString turns a BR id into
 * its variable name. collectDependencies returns new mapper instances for the listed library
 * modules, alongside this one.
 */
package com.ui.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.mine.databinding.ActivityEditNameBindingImpl;
import com.ui.mine.databinding.ActivityEditProfileBindingImpl;
import com.ui.mine.databinding.ActivityExchangeBindingImpl;
import com.ui.mine.databinding.ItemClassroomBindingImpl;
import com.ui.mine.databinding.ItemGzzxListBindingImpl;
import com.ui.mine.databinding.ItemIntegralOrderBindingImpl;
import com.ui.mine.databinding.ItemIntegralProductBindingImpl;
import com.ui.mine.databinding.ItemKhfwListBindingImpl;
import com.ui.mine.databinding.ItemMineBindingImpl;
import com.ui.mine.databinding.ItemMineFuncBindingImpl;
import com.ui.mine.databinding.ItemPbsjListBindingImpl;
import com.ui.mine.databinding.ItemPjglListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 12 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. The check localizedLayoutId > 0 therefore reads 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYEDITNAME = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 3;

  private static final int LAYOUT_ITEMCLASSROOM = 4;

  private static final int LAYOUT_ITEMGZZXLIST = 5;

  private static final int LAYOUT_ITEMINTEGRALORDER = 6;

  private static final int LAYOUT_ITEMINTEGRALPRODUCT = 7;

  private static final int LAYOUT_ITEMKHFWLIST = 8;

  private static final int LAYOUT_ITEMMINE = 9;

  private static final int LAYOUT_ITEMMINEFUNC = 10;

  private static final int LAYOUT_ITEMPBSJLIST = 11;

  private static final int LAYOUT_ITEMPJGLLIST = 12;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 12 matches
   * the twelve layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_name, LAYOUT_ACTIVITYEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classroom, LAYOUT_ITEMCLASSROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gzzx_list, LAYOUT_ITEMGZZXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_order, LAYOUT_ITEMINTEGRALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_product, LAYOUT_ITEMINTEGRALPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khfw_list, LAYOUT_ITEMKHFWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_func, LAYOUT_ITEMMINEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pbsj_list, LAYOUT_ITEMPBSJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pjgl_list, LAYOUT_ITEMPJGLLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
    // For example, R.layout.item_mine (2131427472) maps to 9, which selects the item_mine case. A
    // layout such as activity_buycar is not registered, so it gets 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(viewId);
    if(localizedLayoutId > 0) {
      // The root view of a binding layout must carry a tag naming its layout plus a configuration
      // suffix such as "_0". Without a tag there is no way to confirm which layout was inflated,
      // so the method throws instead of guessing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string. A view whose tag names a different layout
      // throws IllegalArgumentException rather than producing a binding for the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITNAME: {
          if ("layout/activity_edit_name_0".equals(tag)) {
            return new ActivityEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGE: {
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSROOM: {
          if ("layout/item_classroom_0".equals(tag)) {
            return new ItemClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGZZXLIST: {
          if ("layout/item_gzzx_list_0".equals(tag)) {
            return new ItemGzzxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gzzx_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALORDER: {
          if ("layout/item_integral_order_0".equals(tag)) {
            return new ItemIntegralOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALPRODUCT: {
          if ("layout/item_integral_product_0".equals(tag)) {
            return new ItemIntegralProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKHFWLIST: {
          if ("layout/item_khfw_list_0".equals(tag)) {
            return new ItemKhfwListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_khfw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFUNC: {
          if ("layout/item_mine_func_0".equals(tag)) {
            return new ItemMineFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPBSJLIST: {
          if ("layout/item_pbsj_list_0".equals(tag)) {
            return new ItemPbsjListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pbsj_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPJGLLIST: {
          if ("layout/item_pjgl_list_0".equals(tag)) {
            return new ItemPjglListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pjgl_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every value in that
    // table has a matching case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a layout of this module, this overload builds no binding. It only requires views[0]
    // to carry a tag, throwing if it has none, and then returns null in every case.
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
    // A null tag returns 0, the same value returned for an unknown tag, so callers test a single
    // "not found" result.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check in getDataBinder. For example, "layout/item_mine_0"
    // yields R.layout.item_mine, while an unregistered tag yields null from the map, which becomes
    // 0. The null test avoids an unboxing NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1, so callers must handle a null
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below. Each call builds new instances,
    // so the list is not shared between callers.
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
   * Holds the BR id-to-name table in a nested class, so the array is filled only when
   * convertBrIdToString first touches it. The entries must stay in step with the constants in BR:
   * 0 is "_all" and 1 is "click".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. The keys must be exactly the strings that
   * getDataBinder compares against, or a tag resolved here could still be rejected there. Like
   * InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_edit_name_0", com.ui.mine.R.layout.activity_edit_name);
      sKeys.put("layout/activity_edit_profile_0", com.ui.mine.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_exchange_0", com.ui.mine.R.layout.activity_exchange);
      sKeys.put("layout/item_classroom_0", com.ui.mine.R.layout.item_classroom);
      sKeys.put("layout/item_gzzx_list_0", com.ui.mine.R.layout.item_gzzx_list);
      sKeys.put("layout/item_integral_order_0", com.ui.mine.R.layout.item_integral_order);
      sKeys.put("layout/item_integral_product_0", com.ui.mine.R.layout.item_integral_product);
      sKeys.put("layout/item_khfw_list_0", com.ui.mine.R.layout.item_khfw_list);
      sKeys.put("layout/item_mine_0", com.ui.mine.R.layout.item_mine);
      sKeys.put("layout/item_mine_func_0", com.ui.mine.R.layout.item_mine_func);
      sKeys.put("layout/item_pbsj_list_0", com.ui.mine.R.layout.item_pbsj_list);
      sKeys.put("layout/item_pjgl_list_0", com.ui.mine.R.layout.item_pjgl_list);
    }
  }
}
