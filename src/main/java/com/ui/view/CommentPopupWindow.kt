/*
 * Shows a full-screen popup where the user types a remark, picks a follow option and
 * special-requirement tags from two four-column grids, and gets the result as an OrderBean. The
 * init block inflates the layout, fills both lists with initData, then sets up the grids and
 * listeners in initView. That includes the OK handler, which reads each adapter's selectList.
 * Tapping blank layout area hides the soft keyboard, and both keyboard helpers cast mContext to
 * Activity, so the popup must be built with an Activity context. resetData clears the text box and
 * rebuilds both option lists before reuse.
 */
package com.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lib.framework.R
import com.lib.framework.decoration.GridSpacingItemDecoration
import com.lib.framework.utils.DisplayUtils
import com.lib.framework.utils.StatusBarUtils
import com.lib.model.bean.MultipleSelectBean
import com.lib.model.bean.OrderBean
import com.lib.model.bean.followList
import com.ui.adapter.MultipleSelectAdapter
import com.ui.shipments.databinding.PopupWindowCommentBinding

class CommentPopupWindow(val mContext: Context) : PopupWindow(mContext) {

    private val mBinding: PopupWindowCommentBinding

    var mCallback:PopupCallback? = null

    companion object {
        private const val TAG = "CommentPopupWindow"
    }



    fun resetData() {
        mBinding.popupCommentEdit.setText("")
        dataList.clear()
        yqDataList.clear()
        initData()
        mGCAdapter.submitList(dataList)
        mYQAdapter.submitList(yqDataList)
    }

    private val dataList = ArrayList<MultipleSelectBean>()
    /**
     * Each follow option gets an id equal to its index in followList, and that id is what the OK
     * button stores in bean.follow.
     */
    private fun initData() {
        var i = 0
        for (s in followList) {
            dataList.add(MultipleSelectBean().also {
                it.name = s
                it.id = i++
            })
        }




        val yqs = arrayOf(
            "三不超",
            "需雨布",
            "有禁区",
            "需回单",
            "需压车",
            "禁止配货",
            "全程高速",
            "随时装",
            "高价急走",
            "绿通",
            "到付",
            "全部现金"
        )
        // The counter restarts, so tag ids also run from 0 and overlap the follow ids; only the
        // tag names leave this popup.
        i = 0
        for (yq in yqs) {
            yqDataList.add(MultipleSelectBean().also {
                it.name = yq
                it.id = i++
            })
        }
    }

    private fun initView() {
        mBinding.popupCommentOut.setOnClickListener {
            dismiss()
        }
        mBinding.popupTitleBar.cancelButton.setOnClickListener { dismiss() }
        mBinding.popupCommentGcRlv.layoutManager = mGridLayoutManager
        mBinding.popupCommentGcRlv.adapter = mGCAdapter
        // The OK handler reads only selectList[0] from this grid, which fits a maxSelect of 1.
        mGCAdapter.maxSelect = 1
        mGCAdapter.resId = R.drawable.selector_rb_bg_f4
        // Four spans match the GridLayoutManager span count, and the 15dp gap is converted to
        // pixels. initView runs only from init, so each decoration is added once.
        mBinding.popupCommentGcRlv.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(15f), false))

        mBinding.popupCommentTsyqRlv.layoutManager = mYQLayoutManager
        mBinding.popupCommentTsyqRlv.adapter = mYQAdapter
        mYQAdapter.maxSelect = 3
        mYQAdapter.resId = R.drawable.selector_rb_bg_f4
        mBinding.popupCommentTsyqRlv.addItemDecoration(GridSpacingItemDecoration(4, DisplayUtils.dp2px(15f), false))


        mGCAdapter.submitList(dataList)
        mYQAdapter.submitList(yqDataList)

        mBinding.popupTitleBar.okButton.setOnClickListener {

            // The trimmed text is stored even when it is empty.
            val trim = mBinding.popupCommentEdit.text.toString().trim()

            val bean = OrderBean()
            bean.remark = trim

            // With nothing picked, follow and specialAsk are not assigned and keep whatever
            // OrderBean gives them by default.
            if (mGCAdapter.selectList.size > 0) {
                bean.follow = mGCAdapter.selectList[0].id
            }
            if (mYQAdapter.selectList.size > 0) {
                bean.specialAsk = ArrayList()
                for (multipleSelectBean in mYQAdapter.selectList) {
                    bean.specialAsk?.add(multipleSelectBean.name)
                }
            }

            mCallback?.onClick(bean)

            dismiss()
        }

        // 点中布局空白区域、隐藏软键盘
        mBinding.popupCommentLayout.setOnClickListener {
            if (isSoftInPutDisplayed()) {
                hideSoftInPut(mBinding.popupCommentEdit)
            }
        }
    }

    private val mGCAdapter = MultipleSelectAdapter()
    private val mYQAdapter = MultipleSelectAdapter()
    private val mGridLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(mContext, 4)
    }
    private val mYQLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(mContext, 4)
    }

    private val yqDataList = ArrayList<MultipleSelectBean>()

    init {
        mBinding = PopupWindowCommentBinding.inflate(LayoutInflater.from(mContext))
        initData()
        contentView = mBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        StatusBarUtils.setLaidOutInScreen(this)

        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent))
        )
        initView()
    }

    fun show(view: View) {
        showAtLocation(view, Gravity.TOP, 0, 0)
    }


    // 判断软键盘是否弹出
    private fun isSoftInPutDisplayed(): Boolean =
        (mContext as Activity).let {
            // Null insets, as before the decor view is attached, count as the keyboard being
            // hidden.
            ViewCompat.getRootWindowInsets(it.window.decorView)
                ?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        }


    // 隐藏软键盘
    private fun hideSoftInPut(currentFocus: View) {
        // Focus is cleared from the EditText before the keyboard is hidden through that view's
        // window token.
        currentFocus.clearFocus()
        (mContext as Activity).let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
