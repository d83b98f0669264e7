/*
 * Resolved share Intent content: text, file Uris, or nothing usable.
 */
package com.hubspot.android.app.share

import android.net.Uri

sealed class ShareType {
    class TextShare(val text: String) : ShareType()
    class FileShare(val uris: List<Uri>): ShareType()
    object NotFound: ShareType()
}
