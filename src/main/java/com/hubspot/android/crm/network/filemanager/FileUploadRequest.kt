/*
 * Wraps a RequestBody as a multipart form part named "file" under the given file name.
 */
package com.hubspot.android.crm.network.filemanager

import okhttp3.MultipartBody
import okhttp3.RequestBody

object FileUploadRequest {
    fun RequestBody.toFilePart(fileName: String): MultipartBody.Part {
        return MultipartBody.Part.createFormData("file", fileName, this)
    }
}
