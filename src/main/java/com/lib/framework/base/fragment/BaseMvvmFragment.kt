package com.lib.framework.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.lib.framework.R
import com.lib.framework.base.typeArgument
import com.lib.framework.ext.saveAsUnChecked

/**
 * Fragment whose binding (type argument 0) is inflated by reflection in onCreateView and dropped
 * in onDestroyView, and whose view model (type argument 1) is scoped to this fragment. Order:
 * onViewCreated -> initView -> initData. onFragmentVisible reports resume/pause and hide/show.
 */
abstract class BaseMvvmFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    @get:JvmName("binding")
    var mBinding: VB? = null
        private set

    private var viewModel: VM? = null

    /** A pager may add this fragment again after it was destroyed: each creation takes its own view model. */
    @get:JvmName("viewModel")
    val mViewModel: VM
        get() = viewModel ?: run {
            val cls: Class<out ViewModel> = typeArgument(javaClass, 1).saveAsUnChecked()
            ViewModelProvider(this)[cls].saveAsUnChecked<VM>().also { viewModel = it }
        }

    fun getMBinding(): VB? = mBinding

    fun getMViewModel(): VM = mViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val method = typeArgument(javaClass, 0).getDeclaredMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        val binding: VB = method.invoke(null, inflater, container, false).saveAsUnChecked()
        mBinding = binding
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel
        initView(view, savedInstanceState)
        initData()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {}

    /** Called with true when this fragment comes into view, false when it leaves it. */
    open fun onFragmentVisible(isVisibleToUser: Boolean) {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) onFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onFragmentVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) onFragmentVisible(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     *    colorRes R.color.white
     *    bDark  true 亮色系  false 黑色系
     */
    fun initStatusBarTheme(colorRes: Int = R.color.white, bDark: Boolean = true) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = bDark
        window.statusBarColor = resources.getColor(colorRes, null)
    }

    fun showToast(msg: String) {
        com.lib.framework.ext.showToast(msg)
    }
}
