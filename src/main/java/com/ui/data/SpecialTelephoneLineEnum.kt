/*
 * Defines two tabs for finding a line or a company, each resolving its fragment by route path.
 */
package com.ui.data

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lib.common.getFragment

enum class SpecialTelephoneLineEnum(val value: Int, val type: String, val title: String, val path: String) {
    ZZX(0, "zzx", "找专线", "/shipments/fragment/SingleLineFragment"),
    ZGS(1, "zgs", "找公司", "/shipments/fragment/TransportCompanyFragment"),
    ;

    companion object {
        val list get() = SpecialTelephoneLineEnum.entries.toList()
    }

    fun getFragment(activity: FragmentActivity, fragment: (Fragment) -> Unit) {
        // Unlike ShipmentsEnum, the string type is passed here rather than the numeric value.
        getFragment(activity, path, type) {
            fragment.invoke(it)
        }
    }
}
