/*
 * Models a labelled metadata row holding either one string or a list of strings, plus the DiffUtil
 * callback the adapter uses.
 */
package com.hubspot.android.crm.engagements.view

import androidx.recyclerview.widget.DiffUtil

sealed class EngagementMetadataItem {
    abstract val label: String

    data class SingleValueMetadata(
        override val label: String,
        val value: String
    ) : EngagementMetadataItem()

    data class MultiValueMetadata(
        override val label: String,
        val value: List<String>
    ) : EngagementMetadataItem()

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EngagementMetadataItem>() {
            // Identity is full equality, so a changed label or value counts as a different item: a
            // removal plus an insertion rather than an in-place update.
            override fun areItemsTheSame(oldItemEngagement: EngagementMetadataItem, newItemEngagement: EngagementMetadataItem): Boolean {
                return oldItemEngagement == newItemEngagement
            }

            override fun areContentsTheSame(oldItemEngagement: EngagementMetadataItem, newItemEngagement: EngagementMetadataItem): Boolean {
                return oldItemEngagement == newItemEngagement
            }
        }
    }
}
