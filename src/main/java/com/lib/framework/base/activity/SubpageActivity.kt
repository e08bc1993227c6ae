/*
 * Activity base that applies the default status bar theme, white with dark icons, after
 * super.onCreate returns.
 */
package com.lib.framework.base.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class SubpageActivity<D : ViewBinding, M : ViewModel> : BaseMvvmActivity<D, M>()  {
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBarTheme()
    }

}
