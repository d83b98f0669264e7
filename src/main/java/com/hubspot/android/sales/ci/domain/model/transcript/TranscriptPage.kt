/*
 * Groups a list of Transcript values with a hasMore flag and a Long total, shaped like
 * CallListPage.
 */
package com.hubspot.android.sales.ci.domain.model.transcript

data class TranscriptPage(
    val hasMore: Boolean,
    val total: Long,
    val list: List<Transcript>,
)
