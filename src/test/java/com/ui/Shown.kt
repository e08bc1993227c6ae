package com.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * The view as a user meets it on the window (320x470): shown with a size and, scrolled into view, whole inside
 * the window, or (taller than its list or scroll view) inside that.
 */
fun <V : View> V.shown(): V = apply {
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$this is not shown: ${width}x$height", isShown && width > 0 && height > 0)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    val seen = Rect()
    val whole = getGlobalVisibleRect(seen) && seen.width() == width && seen.height() == height
    val scrolls = generateSequence(parent as? View) { it.parent as? View }.any { it is ScrollView || it is NestedScrollView || it is RecyclerView }
    assertTrue("$this is off the screen: $seen of ${rootView.width}x${rootView.height}", whole || scrolls && !seen.isEmpty)
}

/** Row i of the list, scrolled to and shown on the window. */
fun RecyclerView.row(i: Int): View {
    scrollToPosition(i)
    shadowOf(Looper.getMainLooper()).idle()
    return findViewHolderForAdapterPosition(i)!!.itemView.shown()
}

/** Clicks item i of the list (a picker's) as a user does: scrolled to and shown. */
fun ListView.clickItem(i: Int) {
    setSelection(i)
    shadowOf(Looper.getMainLooper()).idle()
    performItemClick(getChildAt(i - firstVisiblePosition).shown(), i, getItemIdAtPosition(i))
}
