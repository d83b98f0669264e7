/*
 * Holds one deal's id and name, plus an optional amount, associations, tag and close date, all
 * kept as text.
 */
package com.hubspot.android.marketing.forecasting.domain.model

data class ForecastingDeal(
    val id: Long,
    val name: String,
    val amount: String?,
    val associations: String?,
    val tag: String?,
    val closeDate: String?
)
