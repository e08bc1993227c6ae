/*
 * Converts dp to whole pixels, rounding to nearest. For example, 10 dp at density 1.5 gives 15.
 */
package com.lib.framework.utils

import com.lib.framework.base.appContext

object DisplayUtils {

    fun dp2px(dp: Float): Int = (dp * appContext.resources.displayMetrics.density + 0.5f).toInt()
}
