/*
 * Holds the three texts the fragment applies to the pipeline filter button.
 */
package com.hubspot.android.marketing.forecasting.ui.list

data class PipelineFilterConfig(
    val primaryText: String,
    val secondaryText: String,
    val contentDescription: String
)
