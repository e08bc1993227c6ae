package com.lib.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.didi.drouter.api.DRouter
import com.lib.framework.base.appContext
import com.lib.framework.ext.showWarning
import com.lib.framework.utils.gson.GsonUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * 重载方法，参数依次以 param0、param1… 为 key 传值获取 Fragment
 */
fun FragmentActivity.getFragment(path: String, vararg args: Any, fragment: (Fragment) -> Unit) {
    // Keys follow argument position: getFragment(p, "a", 3) yields param0 = "a" and param1 = 3.
    val map = HashMap<String, Any?>()
    var i = 0
    args.forEach {
        map["param$i"] = it
        i++
    }
    getFragment(path, map, fragment = fragment)
}


/**
 * 根据 path 构建 Fragment 并传值
 */
@SuppressLint("SuspiciousIndentation")
fun FragmentActivity.getFragment(path: String, map: Map<String, Any?>? = null, fragment: (Fragment) -> Unit) {
    DRouter.build(path).start(this@getFragment) {
        if (it.fragment == null) {
            Log.e("main", "path = $path , fragment is null")
            showWarning("path = $path , fragment is null")
            // Thrown inside the DRouter callback, after the warning has been shown.
            throw Exception("fragment is null")
        }
        (it.fragment!!).apply {
            val nBundle = Bundle()
            map?.forEach { (key, value) ->
                if (value != null) {
                    when {
                        // Null values are dropped. An empty String matches no typed branch and
                        // reaches the else branch, so it is stored as JSON, like any other
                        // non-primitive value.
                        value is String && value.isNotEmpty() -> nBundle.putString(key, value)
                        value is Int -> nBundle.putInt(key, value)
                        value is Boolean -> nBundle.putBoolean(key, value)
                        value is Long -> nBundle.putLong(key, value)
                        value is Double -> nBundle.putDouble(key, value)
                        value is Float -> nBundle.putFloat(key, value)
                        else -> nBundle.putString(key, GsonUtils.toJson(value))
                    }
                }
            }
            // Replaces any arguments the fragment already had.
            arguments = nBundle
        }
        // Runs only after the arguments have been set.
        fragment.invoke(it.fragment!!)
    }
}


/**
 * 根据 path 启动页面
 */
fun String.startActivity(map: Map<String, Any?>? = null, launcher: ActivityResultLauncher<Intent>? = null) {
    val build = DRouter.build(this)
    map?.forEach { (key, value) ->
        if (value != null) {
            when {
                value is String && value.isNotEmpty() -> build.putExtra(key, value)
                value is Int -> build.putExtra(key, value)
                value is Boolean -> build.putExtra(key, value)
                value is Long -> build.putExtra(key, value)
                value is Double -> build.putExtra(key, value)
                value is Float -> build.putExtra(key, value)
                else -> build.putExtra(key, GsonUtils.toJson(value))
            }
        }
    }
    launcher?.let {
        build.setActivityResultLauncher(it)
    }
    build.start()
}

/**
 * Gives each runtime registration its own registry key, e.g. activity_rq_for_result#0, then #1, so
 * a new request never replaces one still pending. It is atomic so that concurrent calls still get
 * distinct keys.
 */
private val nextLocalRequestCode = AtomicInteger()

/**
 * 根据 path 启动页面，activity 为 FragmentActivity 时以 RESULT_OK 返回的数据回调 launcher
 */
@SuppressLint("RestrictedApi")
fun String.startActivity(map: Map<String, Any?>? = null, activity: Context? = null, launcher: (Intent?) -> Unit = {}) {
    val build = DRouter.build(this)
    map?.forEach { (key, value) ->
        if (value != null) {
            when {
                value is String && value.isNotEmpty() -> build.putExtra(key, value)
                value is Int -> build.putExtra(key, value)
                value is Boolean -> build.putExtra(key, value)
                value is Long -> build.putExtra(key, value)
                value is Double -> build.putExtra(key, value)
                value is Float -> build.putExtra(key, value)
                else -> build.putExtra(key, GsonUtils.toJson(value))
            }
        }
    }
    // Without a FragmentActivity no result launcher is attached, so launcher is never called. It
    // is also skipped for any result other than RESULT_OK.
    if (activity is FragmentActivity) {
        build.setActivityResultLauncher(activity.startContractForResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                launcher(it.data)
            }
        } )
    }
    build.start(activity)
}

/**
 * 注册一次性的结果回调，回调后或页面销毁时自动取消注册
 */
private fun FragmentActivity.startContractForResult(contract: ActivityResultContracts.StartActivityForResult, callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    val key = "activity_rq_for_result#" + nextLocalRequestCode.getAndIncrement()
    // Registers on the registry directly rather than through registerForActivityResult, which
    // throws once the activity is STARTED. Because of this, unregistering has to be done by hand,
    // below.
    val registry = activityResultRegistry
    var launcher: ActivityResultLauncher<Intent>? = null
    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Handles the case where no result arrives before destruction, so the registry entry
            // does not outlive the activity.
            if (Lifecycle.Event.ON_DESTROY == event) {
                // 如果 lifecycle 结束了（被销毁），取消注册
                launcher?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    }
    // 将这个观察者添加到 lifecycle 以获取生命周期事件（onStateChanged()方法）的通知
    lifecycle.addObserver(observer)

    // One-shot: the first result unregisters the key and removes the observer before the caller's
    // callback runs.
    val wrappedCallback = ActivityResultCallback<ActivityResult> {
        launcher?.unregister()
        lifecycle.removeObserver(observer)
        callback(it)
    }

    launcher = registry.register(key, contract, wrappedCallback)
    return launcher
}

/**
 * 拨打电话
 */
fun String.callPhone() {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))
    // Needed because appContext is not an Activity context. ACTION_DIAL only opens the dialer, so
    // no call permission is required.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    appContext.startActivity(intent)
}
