/*
 * Holds a page size and offset for paging a transcript.
 */
package com.hubspot.android.sales.ci.data.network.models.request

data class TranscriptRequest(
    val pageSize: Int,
    val offset: Int,
)
