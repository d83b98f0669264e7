package com.hubspot.android.marketing.forecasting.network.dto

/**
 * Request payload for forecast submissions.
 */
data class ForecastSubmissionsRequest(
    val pipelineId: String,
    val teamId: Long? = null,
    val ownerId: Long? = null,
    val year: Int,
    val month: Int? = null,
    val quarter: Int? = null
)
