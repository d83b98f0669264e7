/*
 * Status poll result, in which hits maps string keys to per-import entries holding the state and
 * result counters.
 */
package com.hubspot.android.crm.network.contact.importer

import com.google.gson.annotations.SerializedName

data class ImportStatusResponse(
    val hits: Map<String, ImportStatusHit>

) {

    data class ImportStatusHit(
        val importId: Long,
        val state: ImportState,
        val counters: ImportResultCounters,
    )

    /**
     * When a counter field is absent from the JSON, its value is 0.
     */
    data class ImportResultCounters(
        @SerializedName("CREATED_OBJECTS") val createdObjects: Int = 0,
        @SerializedName("UPDATED_OBJECTS") val updatedObjects: Int = 0,
        @SerializedName("ERRORS") val errors: Int = 0,
    )
}
