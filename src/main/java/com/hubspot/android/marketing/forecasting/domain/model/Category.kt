/*
 * Holds a forecast category. isSelected is a var, so its selection can change in place and it
 * takes part in equality.
 */
package com.hubspot.android.marketing.forecasting.domain.model

data class Category(
    val id: String,
    val label: String,
    val displayOrder: Int,
    var isSelected: Boolean = false
)
