/*
 * Patch body in which Gson writes ocrText under the JSON key "description", next to tags.
 */
package com.hubspot.android.crm.network.filemanager

import com.google.gson.annotations.SerializedName

data class PatchFileRequest (
        @SerializedName("description")
        val ocrText: String,
        val tags: Set<String>
)
