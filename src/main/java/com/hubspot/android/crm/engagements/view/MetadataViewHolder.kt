/*
 * A RecyclerView holder for a metadata list item; create inflates the item layout, and bind writes
 * an EngagementMetadataItem's label and value into it.
 */
package com.hubspot.android.crm.engagements.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.crm.engagements.databinding.ListItemEngagementMetadataBinding

class MetadataViewHolder(
    val binding: ListItemEngagementMetadataBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The label is always written. A MultiValueMetadata value is joined with ", ", so ["A", "B"]
     * becomes "A, B". Any other subtype leaves value.text as it was, which on a recycled holder is
     * the previous item's text.
     */
    fun bind(engagementMetadataItem: EngagementMetadataItem) {
        binding.label.text = engagementMetadataItem.label
        when (engagementMetadataItem) {
            is EngagementMetadataItem.MultiValueMetadata -> {
                binding.value.text = engagementMetadataItem.value.joinToString(", ")
            }
            is EngagementMetadataItem.SingleValueMetadata -> {
                binding.value.text = engagementMetadataItem.value
            }
            else -> {
                // Nothing
            }
        }
    }

    companion object {

        /**
         * attachToParent is false because the RecyclerView adds the item view to the parent
         * itself. parent is still passed so its layout params apply to the root.
         */
        fun create(parent: ViewGroup): MetadataViewHolder {
            val binding = ListItemEngagementMetadataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MetadataViewHolder(binding)
        }
    }
}
