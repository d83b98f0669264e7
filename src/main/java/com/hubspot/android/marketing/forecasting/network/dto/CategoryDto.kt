/*
 * Pairs a category's value with its display label and ordering position.
 */
package com.hubspot.android.marketing.forecasting.network.dto

data class CategoryDto(
    val value: String,
    val label: String,
    val displayOrder: Int,
)
