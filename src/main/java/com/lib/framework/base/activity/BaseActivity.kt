/*
 * Activity base that builds each screen in a fixed order: content, then initView, then initData.
 * It hosts a lazily made loading dialog, toast helpers and status bar styling. A touch outside a
 * focused EditText while the soft keyboard shows clears its focus and hides the keyboard, and the
 * touch still goes on to normal dispatch. Each getResources call reapplies AutoSize density on the
 * main thread, based on width in portrait, and pins the font scale to 1 so text ignores the system
 * font size.
 */
package com.lib.framework.base.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.lib.framework.R
import com.lib.framework.utils.LoadingUtils
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseActivity : AppCompatActivity() {

    protected var TAG = javaClass.simpleName

    /**
     * Made on the first show or dismiss call, so screens that never show loading never build it.
     */
    private val dialogUtils: LoadingUtils by lazy {
        LoadingUtils(this)
    }




    /**
     * 页面布局资源id
     */
    abstract val layoutResId: Int
    /**
     * Subclasses may replace this, as the binding base does; it runs before initView.
     */
    open fun setContentLayout() = setContentView(layoutResId)

    fun showLoading(){
        showLoading(R.string.default_loading)
    }

     fun showLoading(msg: String?) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading(res:Int){
        showLoading(getString(res))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    fun showToast(msg: String){
        com.lib.framework.ext.showToast(msg)
    }

     fun showToast(resId:Int){
         com.lib.framework.ext.showToast(resources.getString(resId))
     }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content must exist before initView so views can be found; initData runs last.
        setContentLayout()
        initView(savedInstanceState)
        initData()
    }

    /**
     *    colorRes R.color.white
     *    bDark  true 亮色系  false 黑色系
     */
    protected open fun initStatusBarTheme(colorRes: Int = R.color.white, bDark: Boolean = true) {
        // Posted if called off the UI thread; with bDark true the bar uses a light appearance, so
        // its icons turn dark.
        runOnUiThread {

            window?.let { window ->
                WindowCompat.getInsetsController(window,window.decorView)?.apply {
                    isAppearanceLightStatusBars = bDark
                }
                window.statusBarColor = resources.getColor(colorRes)
            }

        }
    }


    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard() {
        //隐藏键盘
        val view = currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    //点击当前焦点EditText以外的区域且软键盘显示时，隐藏软键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                if (!isInSide(view, ev) && isSoftInPutDisplayed()) {
                    hideSoftInPut(view)
                }
            }
        }
        // Always passed on, so the touch still reaches its target.
        return super.dispatchTouchEvent(ev)
    }


    private fun isInSide(currentFocus: View, ev: MotionEvent): Boolean {
        val location: IntArray = intArrayOf(0, 0)
        currentFocus.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + currentFocus.height
        val right = left + currentFocus.width
        // Example: a field at window position (100, 200) sized 300 by 80 accepts x from 100 to 400
        // inclusive and y strictly between 200 and 280.
        return ((ev.x) >= left && (ev.x) <= right && (ev.y) > top && (ev.y) < bottom)
    }

    //判断软键盘是否显示
    private fun isSoftInPutDisplayed(): Boolean {
        // False when insets are not yet attached.
        return ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    //隐藏软键盘
    private fun hideSoftInPut(currentFocus: View) {
        // Clears focus so the cursor leaves the field, then hides the keyboard.
        currentFocus.clearFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(currentFocus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    override fun onDestroy() {
        super.onDestroy()
    }



    override fun getResources(): Resources {

        // 屏幕适配在主线程执行
        val resources = super.getResources()
        // Off the main thread the conversion is posted, so it takes effect after this call
        // returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread {
                autoConvert(resources)
            }
        } else {
            autoConvert(resources)
        }

        //适配字体
        val config = resources.configuration
        // Updating only when the scale differs avoids a configuration update on every call.
        if (config.fontScale != 1f) {
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        return (resources)
    }


    private fun autoConvert(resources: Resources) {
        val isPortrait: Boolean = (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        // In landscape, AutoSize bases density on height instead of width.
        AutoSizeConfig.getInstance().isBaseOnWidth = isPortrait
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
    }

}
