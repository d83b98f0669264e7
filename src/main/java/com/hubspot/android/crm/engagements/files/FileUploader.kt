package com.hubspot.android.crm.engagements.files

import android.content.Intent
import androidx.fragment.app.Fragment

internal object FileUploader {

    /**
     * The result comes back to the fragment's onActivityResult under this code, with the picked
     * document's uri as the intent data.
     */
    private const val DOCUMENT_REQUEST_CODE = 808

    /**
     * Opens the system file picker on any document that can be opened as a stream.
     */
    fun requestDocumentFromDevice(fragment: Fragment) {
        Intent(Intent.ACTION_GET_CONTENT).also { intent ->
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            fragment.startActivityForResult(intent, DOCUMENT_REQUEST_CODE)
        }
    }
}
