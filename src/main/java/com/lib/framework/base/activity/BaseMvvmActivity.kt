package com.lib.framework.base.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lib.framework.base.typeArgument
import com.lib.framework.ext.saveAsUnChecked

/**
 * Activity whose binding (type argument 0) is inflated by [BaseDataBindActivity] and whose view
 * model (type argument 1) comes from a [ViewModelProvider] scoped to this activity. Both exist
 * before initView runs.
 */
abstract class BaseMvvmActivity<VB : ViewBinding, VM : ViewModel> : BaseDataBindActivity<VB>() {

    val mViewModel: VM by lazy {
        val cls: Class<out ViewModel> = typeArgument(javaClass, 1).saveAsUnChecked()
        ViewModelProvider(this)[cls].saveAsUnChecked()
    }

    override fun setContentLayout() {
        super.setContentLayout()
        mViewModel
    }
}
