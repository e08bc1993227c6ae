/*
 * Sets how an activity draws under the system bars and lets a PopupWindow overlap the status bar.
 * statusBarLightMode switches the status bar icon appearance through the window's insets
 * controller. setStatusBarTranslucent turns on edge-to-edge drawing, then pads the decor view back
 * by the system bar insets. setLaidOutInScreen uses the public API from Android Q and writes a
 * private field by reflection below it.
 */
package com.lib.framework.utils

import android.app.Activity
import android.os.Build
import android.widget.PopupWindow
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lib.framework.base.activity.BaseActivity

/**
 * 状态栏相关工具
 */
object StatusBarUtils {

    /**
     * 设置状态栏文字颜色
     * @param isLightModel true 黑色字体，false 白色字体
     */
    fun statusBarLightMode(activity: Activity, isLightModel: Boolean) {
        val window = activity.window
        val event = WindowCompat.getInsetsController(window, window.decorView)
        event.isAppearanceLightStatusBars = isLightModel
    }

    /**
     * 状态栏透明化
     */
    fun setStatusBarTranslucent(activity: BaseActivity, isImmerse: Boolean) {
        // Edge-to-edge lets content draw behind the bars, so the listener below has to restore
        // padding to keep content clear of them.
        activity.enableEdgeToEdge()

        //用于修正 padding
        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { v, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // In immersive mode the top padding is forced to 0 so content sits under the status
            // bar, while the sides and bottom still avoid the bars; e.g. insets top 72 and bottom
            // 48 give padding (left, 0, right, 48).
            if (isImmerse) {
                v.updatePadding(left = barInsets.left, right = barInsets.right, bottom = barInsets.bottom, top = 0)
            } else {
                v.updatePadding(left = barInsets.left, right = barInsets.right, bottom = barInsets.bottom, top = barInsets.top)
            }

            // Returning the insets unconsumed lets child views receive them too.
            insets // must return insets
        }
    }

    /**
     *  设置悬浮窗口是否可以跟状态栏重叠
     */
    fun setLaidOutInScreen(popupWindow: PopupWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(true)
        } else {
            // 低版本没有公开接口，通过反射设置
            try {
                val field = PopupWindow::class.java.getDeclaredField("mLayoutInScreen")
                field.isAccessible = true
                // If the field is absent or inaccessible, the stack trace is printed and the popup
                // keeps its default layout.
                field[popupWindow] = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
