/*
 * Holds the association names that the follow-up card displays.
 */
package com.hubspot.android.sales.tasks.ui.screens.followup.card

data class ViewData(
    val associations: List<String>
)
