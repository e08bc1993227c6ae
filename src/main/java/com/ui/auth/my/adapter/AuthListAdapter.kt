/*
 * Every row uses the same layout and only toggles views. Type MAIN wins over viewType, so a
 * certificate row never shows an image or an input. Text-field rows write edits straight back into
 * the item's data, so the list items hold the form's current values.
 */
package com.ui.auth.my.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.lib.common.bean.AuthTypeEnum
import com.lib.common.bean.ViewTypeEnum
import com.lib.image.setUrl
import com.ui.auth.R
import com.ui.auth.databinding.ItemMyAuthListBinding

/**
 * AuthTypeEnum rows: a certificate shows its state and refusal reason; a form field shows by its
 * view type an image, a text input that writes data, or the picked value.
 */
class AuthListAdapter : BaseQuickAdapter<AuthTypeEnum, DataBindingHolder<ItemMyAuthListBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemMyAuthListBinding>, position: Int, item: AuthTypeEnum?) {
        item ?: return
        holder.binding.apply {
            val certificate = item.type == AuthTypeEnum.MAIN
            val image = !certificate && item.viewType == ViewTypeEnum.IMAGE
            val edit = !certificate && item.viewType == ViewTypeEnum.EDITTEXT
            tvLeft.text = item.title
            cvImage.visibility = if (image) View.VISIBLE else View.GONE
            // An image row shows the loaded picture when data is non-empty and the add placeholder
            // otherwise, never both.
            ivShowImg.visibility = if (image && !item.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            ivAddImg.visibility = if (image && item.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (image && !item.data.isNullOrEmpty()) ivShowImg.setUrl(item.data)
            etRight.visibility = if (edit) View.VISIBLE else View.GONE
            (etRight.tag as? TextWatcher)?.let { etRight.removeTextChangedListener(it) }
            if (edit) {
                etRight.setText(item.data)
                etRight.hint = "请输入${item.title}"
                etRight.tag = etRight.doAfterTextChanged { item.data = it?.toString()?.trim() }
            }
            tvRight.visibility = if (image || edit) View.GONE else View.VISIBLE
            ivRight.visibility = tvRight.visibility
            // For a form field, null data shows 请选择, but an empty string shows as empty text.
            tvRight.text = if (certificate) item.content.ifEmpty { "未认证" } else item.data ?: "请选择"
            tvError.visibility = if (certificate && !item.error.isNullOrEmpty()) View.VISIBLE else View.GONE
            tvError.text = item.error
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemMyAuthListBinding> {
        return DataBindingHolder(R.layout.item_my_auth_list, parent)
    }
}
