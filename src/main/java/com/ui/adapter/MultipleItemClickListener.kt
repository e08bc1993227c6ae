/*
 * Callback reporting a click on a multiple-select item with its list position.
 */
package com.ui.adapter

import com.lib.model.bean.MultipleSelectBean

interface MultipleItemClickListener {
    fun onItemClick(item: MultipleSelectBean, position: Int)

}
