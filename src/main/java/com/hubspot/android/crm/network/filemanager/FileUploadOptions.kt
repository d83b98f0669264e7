/*
 * Holds an upload's access level and an overwrite flag, which defaults to false, and turns them
 * into a JSON string.
 */
package com.hubspot.android.crm.network.filemanager

import com.google.gson.JsonObject

data class FileUploadOptions(
    val access: FileAccess,
    val overwrite: Boolean = false,
) {

    enum class FileAccess {
        VISIBLE_IN_APP_PUBLIC_TO_ALL_INDEXABLE,
        VISIBLE_IN_APP_PUBLIC_TO_ALL_NOT_INDEXABLE,
        HIDDEN_IN_APP_PUBLIC_TO_ALL_INDEXABLE,
        HIDDEN_IN_APP_PUBLIC_TO_ALL_NOT_INDEXABLE,
        VISIBLE_IN_APP_PRIVATE_NOT_INDEXABLE,
        HIDDEN_IN_APP_PRIVATE_NOT_INDEXABLE,
    }

    /**
     * Replaces the data-class text with Gson JSON, e.g.
     * {"access":"HIDDEN_IN_APP_PRIVATE_NOT_INDEXABLE","overwrite":false}.
     */
    override fun toString(): String {
        return JsonObject().apply {
            addProperty("access", access.toString())
            addProperty("overwrite", overwrite)
        }.toString()
    }
}
