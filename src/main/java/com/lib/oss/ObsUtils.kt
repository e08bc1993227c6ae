/*
 * Reads the whole file into memory, base64-encodes it without line breaks and posts it with its
 * object key. Only a response carrying NetConfig.SUCCESS_CODE yields its data.
 */
package com.lib.oss

import android.util.Base64
import com.lib.network.NetConfig
import com.lib.network.ktor.KtorUtils
import io.ktor.http.HttpMethod
import java.io.File

/**
 * 文件上传（对象存储）：把本地文件以 base64 上传到服务端的 obs/upload，返回文件的访问地址；上传失败返回 null。
 */
object ObsUtils {

    private const val UPLOAD = "obs/upload"

    /**
     * A missing file, a network error or a parse error is caught here and becomes null.
     */
    suspend fun upload(localPath: String, objectKey: String): String? = runCatching {
        val content = Base64.encodeToString(File(localPath).readBytes(), Base64.NO_WRAP)
        KtorUtils.request<String>(UPLOAD, HttpMethod.Post, body = mapOf("key" to objectKey, "content" to content))
            ?.takeIf { it.code == NetConfig.SUCCESS_CODE }?.data
    }.getOrNull()
}
