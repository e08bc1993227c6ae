/*
 * Mutable tag whose id and type start at zero and whose name starts empty.
 */
package com.lib.model.bean

class TagBean {
    var id = 0
    var type = 0
    var name = ""
}
