package com.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.ui.shipments.databinding.FooterViewBinding

/**
 * One footer_view row put before (header, false) or after (footer, true) a list by
 * QuickAdapterHelper.
 */
class FooterAdapter(isFooter: Boolean) : BaseSingleItemAdapter<Boolean, FooterAdapter.VH>(isFooter) {

    class VH(val binding: FooterViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(FooterViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, item: Boolean?) {}
}
