/*
 * Immutable row state: option id, displayed text and checked flag.
 */
package com.hubspot.android.marketing.forecasting.ui.pipelines.adapter

data class PipelineSelectionItem(
    val id: String,
    val label: String,
    val isChecked: Boolean
)
