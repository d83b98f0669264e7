/*
 * Declares a suspending lookup of a file's pixel width and height from its Uri.
 */
package com.hubspot.android.files.resolver

import android.net.Uri
import android.util.Size

interface FileDimensionsResolver {
    suspend fun getDimensions(fileUri: Uri): Size
}
