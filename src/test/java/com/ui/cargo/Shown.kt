package com.ui.cargo

import android.os.Looper
import android.view.View
import androidx.core.widget.NestedScrollView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The view as a user meets it on the window (320x470): shown, with a size, inside the window or a scroll view. */
fun <V : View> V.shown(): V {
    shadowOf(Looper.getMainLooper()).idle()
    val top = IntArray(2).also { getLocationInWindow(it) }[1]
    val scrolls = generateSequence(parent as? View) { it.parent as? View }.any { it is NestedScrollView }
    assertTrue("$this is not on the screen: ${width}x$height at y=$top of ${rootView.height}",
        isShown && width > 0 && height > 0 && (scrolls || top + height <= rootView.height))
    return this
}
