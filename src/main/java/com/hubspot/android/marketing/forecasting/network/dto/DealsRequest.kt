/*
 * Requests one page of an owner's deals, filtered by pipeline and category IDs.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class DealsRequest(
    val pageSize: Int,
    val offset: Int,
    val ownerId: Long,
    val pipelineIds: List<String>,
    val categoryIds: List<String>,
)
