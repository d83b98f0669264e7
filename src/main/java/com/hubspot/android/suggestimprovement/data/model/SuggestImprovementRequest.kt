/*
 * Suggestion payload with rating, text, app and OS versions, and a platform that defaults to
 * ANDROID.
 */
package com.hubspot.android.suggestimprovement.data.model

data class SuggestImprovementRequest(
    val rating: Int,
    val suggestion: String,
    val appVersion: String,
    val osVersion: String,
    private val platform: String = "ANDROID",
)
