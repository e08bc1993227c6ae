/*
 * Describes one file; only url, file and io can change after construction.
 */
package com.lib.model.bean

import java.io.File
import java.io.InputStream

data class FileBean(
    val path: String? = null,
    val fileName: String? = null,
    var url: String? = null,
    val fileType: String? = null,
    var file: File? = null,
    var io: InputStream? = null
) {

}
