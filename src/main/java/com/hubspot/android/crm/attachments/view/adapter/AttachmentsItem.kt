/*
 * Wraps a file and its editable, loading and error flags in one of three item kinds. The kind
 * depends on whether the file is a supported image and, if it is, on its shape. Two items count as
 * having the same contents only when they are the same kind with equal flags and equal files, so
 * an item whose kind changes is never treated as unchanged.
 */
package com.hubspot.android.crm.attachments.view.adapter

import com.hubspot.android.files.models.File

sealed class AttachmentsItem(val attributes: AttachmentsItemParams) {
    data class AttachmentsItemParams(
        val file: File,
        val editable: Boolean = false,
        val loading: Boolean = false,
        val error: Boolean = false,
    )

    companion object {
        /**
         * Images whose height is equal to or greater than their width are portrait, so an 800 by
         * 800 square is portrait and an 801 wide by 800 tall image is landscape; every other file
         * becomes a text item.
         */
        fun File.toAttachmentsItem(params: AttachmentsItemParams) = when {
            isSupportedImageFormat() -> {
                if (attributes.height >= attributes.width) {
                    ImageAttachmentPortrait(params)
                } else {
                    ImageAttachmentLandscape(params)
                }
            }
            else -> TextAttachment(params)
        }
    }

    /**
     * Compares the three flags and the file; subclasses also require a matching kind before this
     * runs.
     */
    open fun areContentsTheSame(other: AttachmentsItem): Boolean =
        attributes.editable == other.attributes.editable &&
            attributes.loading == other.attributes.loading &&
            attributes.error == other.attributes.error &&
            attributes.file == other.attributes.file

    class ImageAttachmentPortrait(params: AttachmentsItemParams) : AttachmentsItem(params) {
        /**
         * The type check keeps a portrait item from matching a landscape or text item even when
         * their params are equal.
         */
        override fun areContentsTheSame(other: AttachmentsItem) = other is ImageAttachmentPortrait && super.areContentsTheSame(other)
    }

    class ImageAttachmentLandscape(params: AttachmentsItemParams) : AttachmentsItem(params) {
        override fun areContentsTheSame(other: AttachmentsItem) = other is ImageAttachmentLandscape && super.areContentsTheSame(other)
    }

    class TextAttachment(params: AttachmentsItemParams) : AttachmentsItem(params) {
        override fun areContentsTheSame(other: AttachmentsItem) = other is TextAttachment && super.areContentsTheSame(other)
    }
}
