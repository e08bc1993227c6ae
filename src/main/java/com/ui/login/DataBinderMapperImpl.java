/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder converts the
 * global layout id to a local id from 1 to 4 and requires the root's tag to be that layout's
 * "layout/<name>_0" string. It then constructs the matching Impl; a missing or wrong tag throws,
 * while a layout outside the table returns null so other mappers can answer. getLayoutId performs
 * the reverse lookup from tag to layout id, and convertBrIdToString names the two BR ids. The
 * lookup tables live in nested holder classes, filled when first used.
 */
package com.ui.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ui.login.databinding.ActivityLoginBindingImpl;
import com.ui.login.databinding.ActivityUserTagBindingImpl;
import com.ui.login.databinding.ItemUserJobTagBindingImpl;
import com.ui.login.databinding.ItemUserTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns this module's data-binding layouts and their root-view tags into binding objects, and
 * hands unknown layouts to the mappers in collectDependencies.
 * Layouts: activity_login, activity_user_tag, item_user_job_tag, item_user_tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must mean
   * "not ours".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYUSERTAG = 2;

  private static final int LAYOUT_ITEMUSERJOBTAG = 3;

  private static final int LAYOUT_ITEMUSERTAG = 4;

  /**
   * Maps R.layout ids to the local ids 1 to 4; 0 (a missing key) means "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_tag, LAYOUT_ACTIVITYUSERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_job_tag, LAYOUT_ITEMUSERJOBTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_tag, LAYOUT_ITEMUSERTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_user_tag gives 4, and a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every root of these layouts carries its layout tag, so a view without one cannot be
      // matched to a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // Any other tag throws instead of returning null, so a view that claims this layout but
          // carries a different tag is reported rather than passed on.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTAG: {
          if ("layout/activity_user_tag_0".equals(tag)) {
            return new ActivityUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERJOBTAG: {
          if ("layout/item_user_job_tag_0".equals(tag)) {
            return new ItemUserJobTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_job_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERTAG: {
          if ("layout/item_user_tag_0".equals(tag)) {
            return new ItemUserTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_tag is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, leaving it to another mapper such
    // as those in collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several roots.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and even a tagged view of these layouts ends in null
      // below.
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
    // For example, "layout/activity_login_0" gives R.layout.activity_login; an unknown tag gives
    // null from the map and 0 from this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 have names; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below.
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
   * As a nested class it is initialised on first access to sKeys, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Keys must equal the tag strings that getDataBinder compares against, or a tag would map to
      // a layout that then rejects it.
      sKeys.put("layout/activity_login_0", com.ui.login.R.layout.activity_login);
      sKeys.put("layout/activity_user_tag_0", com.ui.login.R.layout.activity_user_tag);
      sKeys.put("layout/item_user_job_tag_0", com.ui.login.R.layout.item_user_job_tag);
      sKeys.put("layout/item_user_tag_0", com.ui.login.R.layout.item_user_tag);
    }
  }
}
