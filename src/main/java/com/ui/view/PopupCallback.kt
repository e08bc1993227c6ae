/*
 * Delivers the OrderBean a popup builds when OK is pressed.
 */
package com.ui.view

import com.lib.model.bean.OrderBean

interface PopupCallback {
    fun onClick(data:OrderBean?)
}
