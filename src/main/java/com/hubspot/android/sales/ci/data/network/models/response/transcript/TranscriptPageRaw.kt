/*
 * One page of transcript utterances with a total count and a more-pages flag.
 */
package com.hubspot.android.sales.ci.data.network.models.response.transcript

data class TranscriptPageRaw(
    val hasMore: Boolean,
    val total: Long,
    val callUtterances: List<TranscriptRaw>
)
