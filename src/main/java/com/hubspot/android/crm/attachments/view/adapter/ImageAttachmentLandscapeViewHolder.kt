/*
 * Inflates the landscape image card layout and hands its views to the shared image holder, which
 * does all the binding.
 */
package com.hubspot.android.crm.attachments.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hubspot.android.crm.attachments.databinding.CardItemAttachmentImageLandscapeBinding

internal class ImageAttachmentLandscapeViewHolder(binding: CardItemAttachmentImageLandscapeBinding) : ImageAttachmentViewHolder(
    binding.root,
    binding.cornerButton,
    binding.imageBorder,
    binding.sizeText,
    binding.attachmentImage,
    binding.uploadLoading,
    binding.ocrIcon,
) {
    companion object {
        fun create(viewGroup: ViewGroup): ImageAttachmentLandscapeViewHolder {
            // Passing the parent gives the inflated root its layout params, while false leaves
            // attaching the view to the caller.
            val binding = CardItemAttachmentImageLandscapeBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
            return ImageAttachmentLandscapeViewHolder(binding)
        }
    }
}
