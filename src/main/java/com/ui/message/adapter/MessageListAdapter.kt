/*
 * Shows a list of messages, filling each row inflated from item_message_list with its
 * MessageBean's title, content and creation time through data binding. Only the final row keeps
 * its divider visible, and bindings are flushed at once so a reused row shows its new text in the
 * same frame.
 */
package com.ui.message.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.model.bean.MessageBean
import com.ui.message.R
import com.ui.message.databinding.ItemMessageListBinding

class MessageListAdapter : BaseQuickAdapter<MessageBean, DataBindingHolder<ItemMessageListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemMessageListBinding>,
        position: Int,
        item: MessageBean?
    ) {
        if (position == itemCount - 1) {
            holder.binding.itemMessageDivider.visibility = View.VISIBLE
        } else {
            holder.binding.itemMessageDivider.visibility = View.GONE
        }
        // A null item leaves the row's text from its previous binding in place, and only the
        // divider is updated.
        item?.let {
            holder.binding.itemMessageTv.text = it.titleStr
            holder.binding.itemMessageContent.text = it.content
            holder.binding.itemMessageTime.text = it.created_at
            holder.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemMessageListBinding> {
        return DataBindingHolder(R.layout.item_message_list, parent)
    }
}
