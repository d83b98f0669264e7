/*
 * One row's state: a stable id for diffing, the shown label and the checked flag.
 */
package com.hubspot.android.marketing.forecasting.ui.stages.adapter

data class CategoriesSelectionItem(
    val id: String,
    val label: String,
    val isChecked: Boolean
)
