/*
 * Binds image attachments after the base holder's shared binding. It clears the previous image,
 * dims it and shows the loading panel while the item is loading, then starts loading from a URL or
 * a URI depending on the file kind. The OCR badge is shown only for OCR images. Subclasses supply
 * only the views from their own layouts.
 */
package com.hubspot.android.crm.attachments.view.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.hubspot.android.files.models.File
import com.hubspot.android.image.ImageData
import com.hubspot.android.image.ImageLoadContext
import com.hubspot.android.image.loadImage
import com.hubspot.uicomponents.loading.LoadingPanelView

abstract class ImageAttachmentViewHolder(
    itemView: View,
    cornerButton: ImageButton,
    border: FrameLayout,
    sizeTextView: TextView,
    private val image: ImageView,
    private val loadingView: LoadingPanelView,
    private val ocrIcon: FrameLayout,
) : AttachmentViewHolder(itemView, cornerButton, border, sizeTextView) {

    override fun bind(item: AttachmentsItem) {
        super.bind(item)
        bindImage(item)

        ocrIcon.visibility = if (item.attributes.file.isOCRImage()) View.VISIBLE else View.GONE
    }

    private fun bindImage(item: AttachmentsItem) {
        // A reused holder keeps the last item's alpha and drawable, so both are reset before the
        // new item is bound.
        with(image) {
            alpha = 1f
            setImageResource(0)
        }

        // Hiding first keeps the panel from lingering when a holder that showed a loading item is
        // rebound to one that is not loading.
        loadingView.hide()
        if (item.attributes.loading) {
            image.alpha = 0.1f
            loadingView.show()
        }

        // For any file that is neither kind, no load starts and the image stays cleared.
        getImageData(item)?.let { imageData ->
            image.loadImage(ImageLoadContext.ImageLoadViewContext(itemView), imageData)
        }
    }

    /**
     * The progress indicator follows the item's loading flag for both URL and URI sources.
     */
    private fun getImageData(item: AttachmentsItem): ImageData? {
        return item.attributes.file.let { file ->
            when (file) {
                is File.HubSpotFile ->
                    ImageData.UrlImageData(
                        imageUrl = file.url,
                        showProgressIndicator = item.attributes.loading
                    )
                is File.AndroidFile ->
                    ImageData.UriImageData(
                        imageUri = file.uri,
                        showProgressIndicator = item.attributes.loading
                    )
                else -> null
            }
        }
    }
}
