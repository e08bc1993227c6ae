/*
 * Collects entries for one certification type as list rows and submits them to RealNameViewModel
 * as a map from field to value. The type comes as JSON in an intent extra and sets the title and
 * the rows. Rows edit their item's data in place, and image rows also start OCR, whose reply
 * through res redraws the list. For the vehicle licence, the first button press moves from the
 * image rows to the other rows, and only the second press submits.
 */
package com.ui.auth.realname

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.bean.ViewTypeEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.ext.onClick
import com.lib.framework.ext.showToast
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.FileBean
import com.ui.auth.databinding.ActivityAuthRealnameBinding
import com.ui.auth.my.adapter.AuthListAdapter

class RealNameActivity : SubpageActivity<ActivityAuthRealnameBinding, RealNameViewModel>() {
    /**
     * Null when the extra is missing, and then no title is set.
     */
    val mType by lazy { intent.getStringExtra("param0")?.run { GsonUtils.fromJson(this, AuthTypeEnum::class.java) } }
    val mAdapter: AuthListAdapter by lazy { AuthListAdapter() }
    val mLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    val list: List<AuthTypeEnum>? by lazy { AuthTypeEnum.getList(mType)}

    // Vehicle licence is entered in two steps: 1 = images, 2 = remaining fields
    var next = 1
    override fun initView(savedInstanceState: Bundle?) {
        mType?.title?.let { mBinding.titleBar.setTitleName(it) }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = mLayoutManager
        mAdapter.setOnItemClickListener { _, v, i ->
            // The row shown at i: the vehicle licence steps show only part of list.
            mAdapter.getItem(i)?.let { item ->
                item.onClick(this, v) {
                    // An uploaded certificate image goes to OCR, which fills this form's fields.
                    if (item.viewType == ViewTypeEnum.IMAGE) mViewModel.getIdCardInfo(item, FileBean(url = item.data))
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // next is always 1 here, so the vehicle licence opens on the image step.
        if (mType == AuthTypeEnum.VEHICLE_LICENSE && next == 1){
            mBinding.tvSubmitAuth.text = "下一步"
            mAdapter.submitList(list?.filter { it.viewType == ViewTypeEnum.IMAGE && mType == AuthTypeEnum.VEHICLE_LICENSE})
        }else{
            mBinding.tvSubmitAuth.text = "提交认证"
            mAdapter.submitList(list)
        }
        mBinding.tvSubmitAuth.onClick {
            // Step one checks only the rows now shown. It stops at the first empty row with a
            // toast and stays on step one.
            if (mType == AuthTypeEnum.VEHICLE_LICENSE && next == 1){
                mAdapter.items.forEach {
                    if (it.data.isNullOrEmpty()){
                        showToast(it.title +"不能为空")
                        return@onClick
                    }
                }
                next = 2
                mAdapter.submitList(list?.filter { it.viewType != ViewTypeEnum.IMAGE && mType == AuthTypeEnum.VEHICLE_LICENSE})
                mBinding.tvSubmitAuth.text = "提交认证"
                return@onClick
            }
            val map = hashMapOf<String, Any>()
            // Checks every entry of list, including the images from step one, and any empty entry
            // cancels the submit. Entries without a field are checked but not sent, and a repeated
            // field keeps the later value.
            list?.forEach {
                if (it.data.isNullOrEmpty()){
                    showToast(it.title +"不能为空")
                    return@onClick
                }else it.field?.let { field -> map[field] = it.data!! }
            }
            mViewModel.submit(map,mType)
        }
    }

    override fun initData() {
        // Any value from result closes the screen.
        mViewModel.result.observe(this){
            finish()
        }
        mViewModel.res.observe(this) {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows so that item data changed in place is shown again.
        mAdapter.notifyDataSetChanged()
    }
}
