/*
 * Binds CallLogsBean rows into item_call_logs data-binding views for a BaseQuickAdapter list. Each
 * row shows the name, car number, update time and a circular avatar, which falls back to the
 * default user image. Tapping the call icon passes the number and the whole bean to
 * NetManager.callPhone.
 */
package com.ui.call.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.manager.NetManager
import com.lib.framework.R
import com.lib.framework.ext.onClick
import com.lib.image.setUrlCircle
import com.lib.model.bean.CallLogsBean
import com.ui.call.databinding.ItemCallLogsBinding

class CallLogsAdapter : BaseQuickAdapter<CallLogsBean, DataBindingHolder<ItemCallLogsBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCallLogsBinding>, position: Int, item: CallLogsBean?) {
        // A null item is left unbound, so the recycled view keeps whatever it showed last.
        if (item === null)
            return
        holder.binding.let {
            it.tvName.text = item.realName
            it.tvCarNumber.text = item.carNumber
            it.tvTime.text = item.updatedAt
            it.ivHead.setUrlCircle(item.avatar, R.mipmap.user_def)
            it.ivCall.onClick {
                NetManager.callPhone(item.callTel, item)
            }
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCallLogsBinding> {
        return DataBindingHolder(com.ui.call.R.layout.item_call_logs, parent)
    }
}
