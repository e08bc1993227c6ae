/*
 * Holds app-wide info. The status bar height is read once by init through appContext, so it stays
 * 0 until init runs. Package lookups report a missing package as false, or as an empty version
 * name.
 */
package com.lib.framework.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import com.lib.framework.base.appContext

object AppManager {

    /** Status bar height in pixels, read in [init]. */
    var statusBarHeight = 0
        private set

    fun init() {
        statusBarHeight = readStatusBarHeight(appContext)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun readStatusBarHeight(context: Context): Int {
        // An id of 0 means the platform has no such dimen, so the height stays 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun isInstallApk(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun getAppVersionName(context: Context): String = try {
        // A null versionName also gives an empty string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
