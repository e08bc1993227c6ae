// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served). The app
// build normally generates androidx.databinding.DataBinderMapperImpl, which merges the module
// mappers; it is absent here, so this class loads the app module's generated
// <package>.DataBinderMapperImpl and every mapper its collectDependencies() reaches, and asks
// them in turn.
package androidx.databinding;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
  private static List<DataBinderMapper> sMappers;
  private static Context sMappersApp;

  private DataBindingUtil() {
  }

  /** No default DataBindingComponent is set in this app: its binding adapters are static. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  /**
   * The binding of a root view inflated from a data-binding layout: the one already made for it,
   * or a new one for the layout its root tag names.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = 0;
    for (DataBinderMapper mapper : mappers(root.getContext())) {
      layoutId = mapper.getLayoutId((String) tag);
      if (layoutId != 0) {
        break;
      }
    }
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) bind(getDefaultComponent(), root, layoutId);
  }

  static ViewDataBinding bind(DataBindingComponent component, View root, int layoutId) {
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return existing;
    }
    for (DataBinderMapper mapper : mappers(root.getContext())) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  private static synchronized List<DataBinderMapper> mappers(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext()
        : context;
    // Kept per application (under test, each test runs a new one, maybe of another class).
    if (sMappers == null || sMappersApp != app) {
      sMappersApp = app;
      List<DataBinderMapper> mappers = new ArrayList<>();
      // The app module's mapper sits in the package of the app's code, which is also the
      // manifest package unless the application id was renamed.
      for (String pkg : new String[] {app.getClass().getPackage().getName(),
          app.getPackageName()}) {
        DataBinderMapper appMapper = load(pkg + ".DataBinderMapperImpl");
        if (appMapper != null) {
          collect(appMapper, mappers, new HashSet<>());
          break;
        }
      }
      sMappers = mappers;
    }
    return sMappers;
  }

  private static DataBinderMapper load(String className) {
    try {
      return (DataBinderMapper) Class.forName(className).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException | ClassCastException e) {
      return null;
    }
  }

  private static void collect(DataBinderMapper mapper, List<DataBinderMapper> into,
      Set<Class<?>> seen) {
    if (!seen.add(mapper.getClass())) {
      return;
    }
    into.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      collect(dependency, into, seen);
    }
  }
}
