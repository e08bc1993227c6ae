/*
 * Lists saved addresses in a RecyclerView and lets the user pick, edit, delete or add one. Tapping
 * a row returns that address as JSON to the calling screen and closes this one. Deleting waits for
 * the view model's callback before removing the row. Rows come from the view model's
 * addressListLD, observed in initData, and onResume asks the view model for addresses each time
 * the screen resumes.
 */
package com.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.lib.common.PageEnum
import com.lib.framework.base.activity.SubpageActivity
import com.lib.framework.utils.gson.GsonUtils
import com.lib.model.bean.AddressBean
import com.ui.adapter.AddressListAdapter
import com.ui.adapter.FooterAdapter
import com.ui.shipments.R

class AddressListActivity : SubpageActivity<com.ui.shipments.databinding.ActivityAddressListBinding , AddressViewModel >() {

    val mAdapter   = AddressListAdapter()
    private lateinit var helper: QuickAdapterHelper
    private val list:ArrayList<AddressBean> = ArrayList()
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }


    override fun initView(savedInstanceState: Bundle?) {
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mBinding.addressListView.layoutManager = this.linearLayoutManager
        // The RecyclerView gets the helper's adapter rather than mAdapter, so the footer added by
        // addFooter appears after the address rows.
        mBinding.addressListView.adapter = helper.adapter

        // Starts with an empty list; the real rows replace it when addressListLD emits.
        mAdapter.submitList(list)
        addFooter()

        mAdapter.setOnItemClickListener{ adapter, _, position ->
            val item = mAdapter.items[position]
            // The caller reads the chosen address from the "address" extra as a JSON string.
            setResult(Activity.RESULT_OK,intent.putExtra("address", GsonUtils.toJson(item)))
            this.finish()
        }
        mAdapter.addOnItemChildClickListener(R.id.item_delete) { adapter , _, position ->
            val item = mAdapter.items[position]
            mViewModel.deleteAddress(item.id.toString()){
                // The row is removed only when the delete callback runs, looking up the deleted
                // address's current position by id.
                val index = mAdapter.items.indexOfFirst { it.id == item.id }
                if (index >= 0) mAdapter.removeAt(index)
                showToast("删除成功")
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.item_edit) { adapter , _, position ->
            val item = mAdapter.items[position]
            PageEnum.EDIT_ADDRESS.start(mapOf("address" to item), this) { }
        }

        mBinding.addressAddBtn.setOnClickListener {
            PageEnum.EDIT_ADDRESS.start()
        }
    }

    override fun initData() {
        mViewModel.addressListLD.observe(this){
            mAdapter.submitList(it)
        }
    }

    private fun addHeader() {
        helper.addBeforeAdapter(0, FooterAdapter(false).setOnItemClickListener { _, _, _ ->
            addHeader()
        })
    }

    private fun addFooter() {
        helper.addAfterAdapter(FooterAdapter(true).setOnItemClickListener { _, _, _ ->

        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the edit page, so the list is
        // requested again after an edit or an add.
        mViewModel.getAddress { }
    }

}
