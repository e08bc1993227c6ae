// Stand-in for the pre-AndroidX support library's NestedScrollingParent (com.android.support, not on
// Maven Central). SmartRefreshLayout 2.1.0 implements this interface; it has the same methods as
// the AndroidX one it extends.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
