/*
 * Activity base that inflates its ViewBinding by reflection from the subclass's type argument and
 * sets the binding root as content, so layoutResId goes unused.
 */
package com.lib.framework.base.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lib.framework.ext.saveAsUnChecked
import java.lang.reflect.ParameterizedType

abstract class BaseDataBindActivity<D :ViewBinding> :BaseActivity() {
    lateinit var mBinding:D
    override val layoutResId: Int
        get() = 0

    @Suppress("UNCHECKED_CAST")

    override fun setContentLayout()  {
        //反射自动生成ViewBinding
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0]
        // Needs the runtime class's direct superclass to carry the binding class as its first type
        // argument, or the casts throw; inflate is static, so the receiver passed is ignored.
        val method = (type as Class<*>).getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        )


        val b: D =
            method.invoke(this, this.layoutInflater).saveAsUnChecked()
        mBinding = b
        setContentView(mBinding.root)

    }

}
