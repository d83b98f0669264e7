/*
 * Declares two ways to preview a file full screen: build the launch intent for the caller to
 * start, or start it directly.
 */
package com.hubspot.android.files.preview

import android.content.Context
import android.content.Intent

interface FullScreenPreview {

    fun getFullScreenPreviewIntent(
        file: com.hubspot.android.files.models.File,
        authorName: String?,
    ): Intent

    fun displayFullScreenPreview(
        context: Context,
        file: com.hubspot.android.files.models.File,
        authorName: String?,
    )
}
