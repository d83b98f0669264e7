/*
 * Lifecycle states of an import job, which Gson reads from matching upper-case strings. Gson turns
 * an unrecognised string into null.
 */
package com.hubspot.android.crm.network.contact.importer

import com.google.gson.annotations.SerializedName

enum class ImportState {
    @SerializedName("STARTED") STARTED,
    @SerializedName("PROCESSING") PROCESSING,
    @SerializedName("DONE") DONE,
    @SerializedName("FAILED") FAILED,
    @SerializedName("CANCELLED") CANCELLED
}
