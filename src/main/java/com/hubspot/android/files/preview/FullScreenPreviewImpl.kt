/*
 * Turns a file model into the intent that opens the full-screen preview, and can also start it.
 * The intent opens SimpleFragmentActivity and names the fragment class it should attach. It also
 * carries a FullScreenPreviewFragment.FullScreenPreviewParams. That object holds the file's
 * attributes plus the values the private helpers choose for each file subtype.
 */
package com.hubspot.android.files.preview

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.util.withParams
import javax.inject.Inject

class FullScreenPreviewImpl @Inject constructor(
    private val context: Context,
) : FullScreenPreview {

    override fun getFullScreenPreviewIntent(
        file: com.hubspot.android.files.models.File,
        authorName: String?,
    ): Intent =
        withParams(
            Intent(context, SimpleFragmentActivity::class.java).putExtra(
                "fragment_class_name_to_attach",
                FullScreenPreviewFragment::class.java.name,
            ),
            FullScreenPreviewFragment.FullScreenPreviewParams(
                file.attributes.name,
                getUri(file),
                file.attributes.size,
                file.attributes.extension,
                file.attributes.width,
                file.attributes.height,
                authorName,
                getCreateDate(file),
                getScannedText(file),
            ),
        )

    override fun displayFullScreenPreview(
        context: Context,
        file: com.hubspot.android.files.models.File,
        authorName: String?,
    ) {
        // The intent is built with the injected context, but it is started with the context the
        // caller passes in.
        val intent = getFullScreenPreviewIntent(file, authorName)
        context.startActivity(intent)
    }

    /**
     * Local files already hold a Uri, while remote files hold a URL string that is parsed here.
     */
    private fun getUri(file: com.hubspot.android.files.models.File): Uri =
        when (file) {
            is com.hubspot.android.files.models.File.AndroidFile -> file.uri
            is com.hubspot.android.files.models.File.HubSpotFile -> Uri.parse(file.url)
        }

    /**
     * Only remote files carry a creation time, so local files give null.
     */
    private fun getCreateDate(file: com.hubspot.android.files.models.File): Long? =
        when (file) {
            is com.hubspot.android.files.models.File.HubSpotFile -> file.metadata.createdAt
            is com.hubspot.android.files.models.File.AndroidFile -> null
        }

    private fun getScannedText(file: com.hubspot.android.files.models.File): String? {
        // Scanned text is returned only for OCR images: a local file gives its ocrText and a
        // remote file gives its metadata description. All other files give null.
        return if (file.isOCRImage()) {
            return when (file) {
                is com.hubspot.android.files.models.File.AndroidFile -> file.ocrText
                is com.hubspot.android.files.models.File.HubSpotFile -> file.metadata.description
            }
        } else {
            null
        }
    }
}
