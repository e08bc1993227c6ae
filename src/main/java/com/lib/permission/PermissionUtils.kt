package com.lib.permission

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lib.framework.base.appContext
import com.lib.framework.manager.ActivityManager
import com.lib.framework.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume

/**
 * Runtime permissions. A check returns true at once when every permission is held; otherwise it
 * shows [title]/[reason] while the system asks, and on refusal shows the denied tip.
 */
object PermissionUtils {

    private val requestCount = AtomicInteger()

    /**
     * @param toSettings on refusal, offer to open the app's settings page instead of only
     * showing the denied tip as a toast.
     */
    suspend fun check(
        permissions: Array<String>,
        deniedTip: String,
        title: String,
        reason: String,
        toSettings: Boolean
    ): Boolean = withContext(Dispatchers.Main) {
        if (permissions.all { isGranted(it) }) return@withContext true
        val activity = ActivityManager.top() as ComponentActivity
        val reasonDialog = AlertDialog.Builder(activity).setTitle(title).setMessage(reason).show()
        val granted = try {
            request(activity, permissions)
        } finally {
            reasonDialog.dismiss()
        }
        if (!granted) {
            if (toSettings) {
                AlertDialog.Builder(activity)
                    .setMessage(deniedTip)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
                        )
                    }
                    .show()
            } else {
                ToastUtils.showTips(deniedTip)
            }
        }
        granted
    }

    /** [check] that offers the settings page on refusal. */
    suspend fun check2(permissions: Array<String>, deniedTip: String, title: String, reason: String): Boolean =
        check(permissions, deniedTip, title, reason, true)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED

    /** Asks for [permissions] through the activity's result registry; true when all are granted. */
    private suspend fun request(activity: ComponentActivity, permissions: Array<String>): Boolean =
        suspendCancellableCoroutine { cont ->
            val key = "PermissionUtils#${requestCount.incrementAndGet()}"
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher?.unregister()
                if (cont.isActive) cont.resume(permissions.all { result[it] == true || isGranted(it) })
            }
            cont.invokeOnCancellation { launcher.unregister() }
            launcher.launch(permissions)
        }
}
