// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served): the base
// of the generated per-module DataBinderMapperImpl classes, which turn a layout id or a root tag
// into the layout's generated binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The binding of a single-root layout, or null when the layout is not this module's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);

  /** The binding of a merge-root layout, or null when the layout is not this module's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId);

  /** The R.layout id behind a root tag such as "layout/item_mine_0", 0 when unknown. */
  public abstract int getLayoutId(String tag);

  public abstract String convertBrIdToString(int id);

  /** The mappers of the modules this module depends on; DataBindingUtil consults them too. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
