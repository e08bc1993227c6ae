/*
 * Tracks every activity's lifecycle for the whole app once registered with the Application. Each
 * created activity is pushed onto ActivityManager and popped when destroyed, so that stack follows
 * the live activities. For BaseMvvmActivity screens, the router URI extra picks a PageEnum entry,
 * whose isFull flag sets the translucent status bar. The same branch also attaches fragment
 * logging callbacks. On pause the soft keyboard is hidden. The private extension at the bottom
 * adapts three lambdas into one FragmentLifecycleCallbacks object.
 */
package com.lib.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lib.framework.base.activity.BaseActivity
import com.lib.framework.base.activity.BaseMvvmActivity
import com.lib.framework.ext.logd
import com.lib.framework.manager.ActivityManager
import com.lib.framework.utils.StatusBarUtils

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val TAG = "AppLifecycleCallbacks"
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Push here and pop in onActivityDestroyed are paired, so an activity stays in
        // ActivityManager only between these two callbacks.
        ActivityManager.push(activity)
        "onActivityCreated : ${activity.localClassName}".logd()

        // Only BaseMvvmActivity gets status bar and fragment handling; any other activity is just
        // tracked and logged.
        when (activity) {
            is BaseMvvmActivity<*, *> -> {
                // The URI is read from the launching intent's extras, so an activity started
                // without the router gets null here.
                val requestUri = activity.intent?.getStringExtra("router_request_build_uri")
                if (requestUri != null) {
                    // If getPageEnum yields null, the page is not registered and the run block
                    // logs an error instead, leaving the status bar untouched.
                    PageEnum.getPageEnum(requestUri)?.let { pageEnum ->
                        Log.i(
                            TAG,
                            "onActivityCreated: PageEnum= $pageEnum ," + activity.localClassName
                        )
                        // pageEnum.isFull decides the translucent mode for this page.
                        StatusBarUtils.setStatusBarTranslucent(
                            activity as BaseActivity,
                            pageEnum.isFull
                        )
                    } ?: run {
                        Log.e(
                            TAG,
                            "onActivityCreated: PageEnum未注册的页面 $requestUri${activity.localClassName}"
                        )
                    }

                } else {
                    Log.e(TAG, "onActivityCreated: 未使用路由功能的页面==${activity.localClassName}")
                }
                // The callbacks are registered on this activity's own fragment manager, so they
                // cover only fragments hosted by it.
                val fragmentManager = activity.supportFragmentManager
                // Logs fragment created / resumed / destroyed events for this activity
                fragmentManager.registerFragmentLifecycleCallbacks(
                    { _, fragment, _ ->
                        Log.i(
                            TAG,
                            "Fragment Created: ${fragment.javaClass.simpleName}${(activity as BaseMvvmActivity<*, *>).localClassName}"
                        )
                    },
                    { _, fragment ->
                        Log.i(
                            TAG,
                            "Fragment Resumed: ${fragment.javaClass.name}${(activity as BaseMvvmActivity<*, *>).localClassName}"
                        )
                    },
                    { _, fragment ->
                        Log.i(
                            TAG,
                            "Fragment Destroyed: ${fragment.javaClass.simpleName}${(activity as BaseMvvmActivity<*, *>).localClassName}"
                        )
                    }
                )
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        "onActivityStarted : ${activity.localClassName}".logd()
    }

    override fun onActivityResumed(activity: Activity) {
        "onActivityResumed : ${activity.localClassName}".logd()
    }

    override fun onActivityPaused(activity: Activity) {
        "onActivityPaused : ${activity.localClassName}".logd()
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // no window token and nothing is hidden.
        activity.window.peekDecorView()?.let {
            val imm = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding the keyboard on pause keeps it from staying open over the next screen.
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        "onActivityStopped : ${activity.localClassName}".logd()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removing the destroyed instance keeps ActivityManager from holding finished activities.
        ActivityManager.pop(activity)
        "onActivityDestroyed : ${activity.localClassName}".logd()
    }
}

/** Registers created / resumed / destroyed callbacks for the fragments of this manager (recursively). */
private fun FragmentManager.registerFragmentLifecycleCallbacks(
    onCreated: (FragmentManager, Fragment, Bundle?) -> Unit,
    onResumed: (FragmentManager, Fragment) -> Unit,
    onDestroyed: (FragmentManager, Fragment) -> Unit
) = registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
    // The final true argument also makes these callbacks fire for child fragments nested inside
    // other fragments.
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) = onCreated(fm, f, savedInstanceState)
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) = onResumed(fm, f)
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) = onDestroyed(fm, f)
}, true)
