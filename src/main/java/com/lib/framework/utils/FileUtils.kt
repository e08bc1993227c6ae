/*
 * Reports and clears the app's cache and external files folders. getCacheSize walks four folders
 * recursively with getFileSize and turns the byte total into a short text with formatFileSize.
 * clearCache runs clearFile on the same four folders on the IO dispatcher, then reports true or
 * false to the caller on the main thread. The folder fields are read from appContext when the
 * object is first used.
 */
package com.lib.framework.utils

import android.annotation.SuppressLint
import android.os.Environment
import com.lib.framework.base.appContext
import java.io.File
import java.text.DecimalFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtils {

    val filesDir = appContext.filesDir

    val cacheDir = appContext.cacheDir

    val codeCacheDir = appContext.codeCacheDir

    /**
     * The platform may return null for external storage folders; getFileSize and clearFile treat
     * null as an empty folder.
     */
    val externalCacheDir = appContext.externalCacheDir

    val externalFilesDir = appContext.getExternalFilesDir(null)

    val externalDir = Environment.getExternalStorageDirectory().path

    /**
     * A relative path made from the package name, not a File under any of the folders above.
     */
    val fileDir = "/" + appContext.packageName + "/file/"

    fun getCacheSize(): String {
            var cacheSize = getFileSize(cacheDir)
            cacheSize += getFileSize(codeCacheDir)
            cacheSize += getFileSize(externalCacheDir)
            cacheSize += getFileSize(externalFilesDir)
            // Example: a total of 1536 bytes becomes "1.50K"; a total of 0 skips formatting and
            // gives "0B".
            return if (cacheSize > 0) formatFileSize(cacheSize) else "0B"
        }

    fun clearCache(resultAction: ((Boolean) -> Unit)) {
        GlobalScope.launch(Dispatchers.IO) {
            // The Int is only the count from the last clearFile call; the callback uses just
            // success or failure.
            val r: Result<Int> =
                runCatching {
                    clearFile(cacheDir)
                    clearFile(codeCacheDir)
                    clearFile(externalCacheDir)
                    clearFile(externalFilesDir)
                }

            if (r.isSuccess) {
                withContext(Dispatchers.Main) {
                    resultAction.invoke(true)
                }
            }
            if (r.isFailure) {
                withContext(Dispatchers.Main) {
                    resultAction.invoke(false)
                }
            }
        }
    }

    private fun formatFileSizeName(fileS: Long): String {
        return if (fileS < 1024) {
            "B"
        } else if (fileS < 1048576) {
            "KB"
        } else if (fileS < 1073741824) {
            "MB"
        } else {
            "G"
        }
    }

    private fun getFileSize(file: File?): Long {
        var size: Long = 0
        if (file == null) return size
        if (!file.isDirectory) return size
        val files = file.listFiles()
        for (f in files) {
            size += if (f.isFile) {
                f.length()
            } else if (f.isDirectory) {
                // A folder counts its own length plus everything under it.
                f.length() + getFileSize(f)
            } else {
                continue
            }
        }
        return size
    }

    /**
     * byte(字节)根据长度转成kb(千字节)和mb(兆字节)
     */
    @SuppressLint("DefaultLocale")
    private fun formatFileSize(fileS: Long): String {
        // The "#.00" pattern always prints two decimals and drops a leading zero, so 500 bytes
        // gives "500.00B" and 0.5K gives ".50K".
        val df = DecimalFormat("#.00")
        return when {
            fileS < 1024 -> "${df.format(fileS.toDouble())}B"
            fileS < 1048576 -> "${df.format(fileS.toDouble() / 1024)}K"
            fileS < 1073741824 -> "${df.format(fileS.toDouble() / 1048576)}M"
            else -> "${df.format(fileS.toDouble() / 1073741824)}G"
        }
    }

    /**
     * 清空指定文件夹下的所有文件
     * @param dir 文件夹
     * @return Int 删除的文件个数
     */
    @Suppress("SameParameterValue")
    private fun clearFile(dir: File?): Int {
        val now = System.currentTimeMillis()
        var count = 0
        try {
            if (dir == null || !dir.isDirectory) {
                return count
            }
            val files: Array<File?>? = dir.listFiles()
            // Subfolders are emptied first, so their own delete() can then succeed; a folder that
            // still holds files fails delete() and is not counted.
            for (file in files!!) {
                file?.let {
                    val modified = file.lastModified()
                    if (file.isDirectory) {
                        count += clearFile(file)
                    }
                    // Only entries last modified before this call began are deleted, so files
                    // written while the clear runs are kept.
                    if (modified < now) {
                        if (file.delete()) {
                            count++
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return count
    }
}
