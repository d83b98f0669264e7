/*
 * Maps the "objects" JSON array of an upload reply onto responseObjects through Gson.
 */
package com.hubspot.android.crm.network.filemanager

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @SerializedName("objects")
    val responseObjects: List<FileResponseObject>,
)
