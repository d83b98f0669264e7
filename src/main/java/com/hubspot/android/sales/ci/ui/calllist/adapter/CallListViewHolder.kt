/*
 * Inflates one call row and fills it from a CallUiModel; create builds the holder for the adapter,
 * and bind runs again on every recycle, resetting text, owner visibility and the click listener.
 */
package com.hubspot.android.sales.ci.ui.calllist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.sales.ci.databinding.CellCallBinding
import com.hubspot.android.sales.ci.ui.model.CallUiModel

internal class CallListViewHolder private constructor(val binding: CellCallBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CallListViewHolder = CallListViewHolder(
            CellCallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun bind(item: CallUiModel, onItemClicked: (CallUiModel) -> Unit) {
        binding.apply {
            callTitle.text = item.title
            callDate.text = item.date
            callDuration.text = item.duration
            callOwner.apply {
                // A null or blank owner hides the label, so a recycled row does not show an
                // earlier owner.
                isVisible = !item.ownerName.isNullOrBlank()
                text = item.ownerName.orEmpty()
            }
        }
        itemView.setOnClickListener { onItemClicked(item) }
    }
}
