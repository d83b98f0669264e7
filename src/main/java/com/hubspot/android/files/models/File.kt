/*
 * Models a file as either one already on HubSpot or one from the Android ContentResolver, both
 * sharing name, extension, size and dimensions. Each subtype decides OCR status its own way: by a
 * metadata tag, or by having OCR text.
 */
package com.hubspot.android.files.models

import android.net.Uri

sealed class File {
    abstract val attributes: FileAttributes

    /**
     * Always joins with a dot, so an empty extension gives a trailing dot, e.g. "scan" and "" give
     * "scan.".
     */
    fun getDisplayName() = "${attributes.name}.${attributes.extension}"

    data class FileAttributes(
        val name: String,
        val extension: String,
        val size: Long,
        val width: Long,
        val height: Long,
    )

    /**
     * Represents a File that is already uploaded to HubSpot
     */
    data class HubSpotFile(
        override val attributes: FileAttributes,
        val id: Long,
        val url: String,
        val metadata: HubSpotMetadata,
    ) : File() {

        data class HubSpotMetadata(
            val createdAt: Long = 0,
            val createdBy: Long = 0,
            val description: String? = null,
            val tags: Set<String> = emptySet(),
        )

        override fun isOCRImage() = OCR_TAG in metadata.tags

        /**
         * Returns a new set with the OCR tag added; if the tag is already present the set is
         * unchanged in content, and metadata itself is never modified.
         */
        fun getTagsWithOCR() = metadata.tags + OCR_TAG
    }

    /**
     * Represents a File from Android's ContentResolver
     */
    data class AndroidFile(
        override val attributes: FileAttributes,
        val uri: Uri,
        val ocrText: String? = null,
    ) : File() {
        // We're adding text via OCR, therefore if we've gotten it, we're an OCR image.
        override fun isOCRImage() = ocrText != null
    }

    fun isSupportedImageFormat(): Boolean = attributes.extension.isSupportedImageFormat()

    abstract fun isOCRImage(): Boolean

    companion object {
        private const val OCR_TAG = "ocr"

        @Suppress("MagicNumber")
        fun String.isSupportedImageFormat(): Boolean {
            // Case-insensitive, so "PNG" matches; the list also accepts the video extensions mp4,
            // mov and webm.
            return this.lowercase() in listOf("jpg", "png", "gif", "jpeg", "mp4", "mov", "webm")
        }
    }
}
