/*
 * Sends a URL as plain text through the system chooser.
 */
package com.hubspot.android.common.android.share

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet.
 */
object Share {

    fun url(context: Context, url: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(send, null))
    }
}
