/*
 * Builds and fills one transcript row. create inflates the row layout for a parent. bind then
 * copies the model's name, time, text and avatar into the views, shows the highlight marker from
 * the highlighted flag, and sends taps on the whole row to the callback.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadContactAvatarImage
import com.hubspot.android.sales.ci.databinding.CellTranscriptBinding
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel

class TranscriptViewHolder private constructor(
    val binding: CellTranscriptBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TranscriptViewHolder {
            // attachToRoot is false because RecyclerView adds the row view itself.
            val binding = CellTranscriptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return TranscriptViewHolder(binding)
        }
    }

    fun bind(item: TranscriptUiModel, onItemClicked: (TranscriptUiModel) -> Unit) = with(binding) {
        name.text = item.displayName
        time.text = item.formattedTime
        body.text = item.content
        avatar.loadContactAvatarImage(ImageLoadContext.ImageLoadViewContext(root), item.avatarUrl)
        highlighted.isVisible = item.highlighted
        // The listener is set on every bind, so a recycled row reports its current item rather
        // than an earlier one.
        itemView.setOnClickListener { onItemClicked(item) }
    }
}
