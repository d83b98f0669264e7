/*
 * Request body for submitting a forecast amount; team, owner, month and quarter default to null
 * unless given.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class SubmitForecastRequest(
    val forecastId: Long?,
    val pipelineId: String,
    val teamId: Long? = null,
    val ownerId: Long? = null,
    val year: Int,
    val month: Int? = null,
    val quarter: Int? = null,
    val amount: Double
)
