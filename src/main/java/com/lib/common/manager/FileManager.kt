/*
 * Wraps image picking, upload and preview around FileBean. selector asks for image-read and camera
 * permissions through filePermissions, runs the picker and resolves each pick to a local path that
 * exists. It reports that list, then passes it to upLoad, which uploads every entry at once and
 * reports the same beans again with url filled in. showImage binds the first pick to an ImageView,
 * and show turns beans back into LocalMedia for the preview screen. Callers of selector therefore
 * get two reports per pick and must handle both.
 */
package com.lib.common.manager

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.lib.framework.R
import com.lib.framework.base.appContext
import com.lib.framework.base.runOnUiThread
import com.lib.framework.ext.showToast
import com.lib.framework.utils.gson.GsonUtils
import com.lib.image.PictureUtils
import com.lib.image.setUrlRound
import com.lib.model.bean.FileBean
import com.lib.oss.ObsUtils
import com.lib.permission.PermissionUtils
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.utils.MediaUtils
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

object FileManager {

    //申请文件存储权限
    fun filePermissions(result: (Boolean) -> Unit = {}) {
        // The callback runs inside this GlobalScope coroutine, not on the main thread, so callers
        // that touch views must switch threads themselves.
        GlobalScope.launch {
            val permissions: MutableList<String> = ArrayList(
                PermissionChecker.getReadPermissionArray(appContext, MediaType.IMAGE).toList()
            )
            // 同时申请相机权限
            permissions.add(Manifest.permission.CAMERA)

            val check = PermissionUtils.check2(
                permissions.toTypedArray(),
                "您拒绝了APP使用文件存储和拍照权限，我们无法选择图片，如需使用，请前往设置开启文件存储和拍照权限。",
                "申请获取文件存储和拍照权限",
                "示例司机App 申请开启您的文件存储和拍照权限用于选择图片，便于您完成认证过程中图片上传。"
            )
            result(check)
        }
    }


    fun selector(maxSelectNum: Int = 1, result: (List<FileBean?>) -> Unit) {
        try {
            // If the permission check returns false, nothing further happens and result is never
            // called.
            filePermissions { check ->
                if (check) {
                    PictureUtils.selector(
                        maxSelectNum = maxSelectNum,
                        call = object : OnResultCallbackListener {
                            override fun onResult(data: List<LocalMedia>) {
                                val list: MutableList<FileBean> = arrayListOf()
                                for (it in data) {
                                    // Tries path, then absolutePath, then path parsed as a content
                                    // Uri, then availablePath, and stops at the first that exists
                                    // on disk. If none exist, a toast is shown and the bean still
                                    // keeps availablePath.
                                    var path = it.path
                                    if (!File(path).exists()) {
                                        path = it.absolutePath
                                        if (!File(path).exists()) {
                                            path = MediaUtils.getPath(
                                                appContext,
                                                Uri.parse(it.path)
                                            )
                                            if (!File(path).exists()) {
                                                path = it.availablePath
                                                if (!File(path).exists()) {
                                                    showToast("图片不存在：${GsonUtils.toJson(it)}")
                                                }
                                            }
                                        }
                                    }
                                    list.add(FileBean(path, it.displayName))
                                }
                                // The first report carries local paths only, so url is still unset
                                // on every bean.
                                result(list)
                                // The second report comes after the uploads and reuses the same
                                // bean objects, now with url set. It is posted to the UI thread.
                                upLoad(list) {
                                    runOnUiThread { result(it) }
                                }
                            }

                            // Cancelling the picker reports nothing, so result is not called.
                            override fun onCancel() {
                            }

                        }
                    )
                }
            }
        } catch (t: Throwable) {
            showToast(t.message.toString())
        }
    }

    fun upLoad(list: List<FileBean?>?, result: (List<FileBean?>) -> Unit) {
        GlobalScope.launch {
            // Each entry gets its own async, so the uploads run in parallel. awaitAll returns
            // results in input order and keeps null entries as null. A null list gives an empty
            // result.
            var deferredList: MutableList<Deferred<FileBean?>> =
                mutableListOf()
            list?.forEach {
                deferredList.add(
                    async {
                        // Sets url on the bean in place. The upload key is auth/<user
                        // id>/<fileName>, so two picks with the same fileName map to the same key.
                        it?.path?.let { path ->
                            it.url = ObsUtils.upload(
                                path,
                                "auth/${UserManager.userBean.id}/${it.fileName}"
                            )
                        }
                        it
                    }
                )
            }
            val finalList = deferredList.awaitAll()
            // This call runs on the coroutine thread, not the main thread.
            result(finalList.toMutableList())
        }
    }

    fun showImage(view: ImageView, result: (FileBean) -> Unit = {}) {
        selector {
            // Runs once for each selector report. The first report shows the local path, then the
            // uploaded url replaces it. Each time, the bean is also stored in the view's tag under
            // view_file.
            if (!it.isNullOrEmpty()) {
                val file = it[0]
                if (file != null) {
                    if (!file.url.isNullOrEmpty()) {
                        view.setTag(R.id.view_file, file)
                        view.setUrlRound(file.url, 3)
                    } else if (!file.path.isNullOrEmpty()) {
                        view.setTag(R.id.view_file, file)
                        view.setUrlRound(file.path, 3)
                    }
                    result(file)
                }
            }
        }
    }

    fun show(list: List<FileBean?>?, position: Int = 0) {
        var localMediaList: MutableList<LocalMedia> = ArrayList()
        list?.forEach {
            // The local path is used first and url is the fallback. A null entry still adds a
            // LocalMedia with a null path, so indexes stay aligned with position.
            var path = it?.path
            if (TextUtils.isEmpty(path)) {
                path = it?.url
            }
            val localMedia = LocalMedia()
            localMedia.path = path
            localMediaList.add(localMedia)
        }
        PictureUtils.show(localMediaList, position)
    }
}
