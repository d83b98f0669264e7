/*
 * Shows pipeline options as a diffed list and forwards user toggles to a caller-supplied callback.
 * Each bind passes the row's item and the callback to the holder, which attaches the checked-state
 * listener. Submitted lists are compared with the item callback below to decide which rows move,
 * change or stay.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.hubspot.android.marketing.forecasting.databinding.ListItemPipelineSelectionBinding

class PipelineSelectionAdapter(
    private val onOptionSelected: ((String, Boolean) -> Unit)
) : ListAdapter<PipelineSelectionItem, PipelineSelectionViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PipelineSelectionViewHolder {
        return PipelineSelectionViewHolder(
            ListItemPipelineSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PipelineSelectionViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model, onOptionSelected)
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<PipelineSelectionItem>() {
            override fun areItemsTheSame(
                oldItem: PipelineSelectionItem,
                newItem: PipelineSelectionItem
            ): Boolean {
                // Rows match by id, so a label or checked change updates the existing row instead
                // of removing and inserting one.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PipelineSelectionItem,
                newItem: PipelineSelectionItem
            ): Boolean {
                // Data-class equality compares id, label and isChecked, so any difference in them
                // rebinds the row.
                return oldItem == newItem
            }
        }
    }
}
