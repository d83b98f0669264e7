/*
 * Compresses the image at tempUri, then hands the result to uploadAttachments.uploadFile.
 */
package com.hubspot.android.crm.engagements.create

import android.net.Uri

private suspend fun EngagementCreateFragment.compressAndUploadTempUri(tempUri: Uri) {
    val compressedImage = compressImage(tempUri)
    uploadAttachments.uploadFile(compressedImage)
}
