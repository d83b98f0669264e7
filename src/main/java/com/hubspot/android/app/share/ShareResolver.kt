/*
 * Turns an incoming Intent into a ShareType. Non-share intents become NotFound, plain-text shares
 * yield their EXTRA_TEXT, and send or send-multiple intents yield the Uri streams they carry,
 * falling back to NotFound when none is usable.
 */
package com.hubspot.android.app.share

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.hubspot.util.extensions.isShareIntent

object ShareResolver {

    fun convertToShareType(intent: Intent): ShareType {

        if (!intent.isShareIntent()) {
            return ShareType.NotFound
        }

        // Text is matched only on the exact type text/plain. A missing EXTRA_TEXT gives NotFound
        // rather than falling through to the stream check.
        if (intent.type == "text/plain") {
            val textToShare = intent.getStringExtra(Intent.EXTRA_TEXT) ?: return ShareType.NotFound
            return ShareType.TextShare(textToShare)
        }


        val fileUris = ArrayList<Uri>()
        when (intent.action) {
            Intent.ACTION_SEND -> {
                val fileUri = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                fileUris.addAll(listOfNotNull(fileUri))
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                val uris = intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM)
                if (uris != null) {
                    fileUris.addAll(uris.filterIsInstance<Uri>())
                }
            }
        }

        if (fileUris.isEmpty()) {
            return ShareType.NotFound
        }
        return ShareType.FileShare(fileUris)
    }

}
