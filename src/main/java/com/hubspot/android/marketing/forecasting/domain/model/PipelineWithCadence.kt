/*
 * Describes a pipeline with its label, display order and forecast cadence. isSelected is a mutable
 * flag that starts as false.
 */
package com.hubspot.android.marketing.forecasting.domain.model

data class PipelineWithCadence(
    val id: String,
    val label: String,
    val displayOrder: Int,
    val cadence: Cadence,
    var isSelected: Boolean = false
)
