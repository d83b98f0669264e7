/*
 * One call row's preformatted text; a null ownerName hides the owner label.
 */
package com.hubspot.android.sales.ci.ui.model

data class CallUiModel(
    val id: Long,
    val title: String,
    val date: String,
    val duration: String,
    val ownerName: String?
)
