/*
 * Builds the shared starting DataState with a false flag, an empty list and map, and both view
 * results Initial.
 */
package com.hubspot.android.app.settings.notifications

internal val initialState =
    NotificationPreferencesViewModel.DataState(
        false,
        listOf(),
        mapOf(),
        NotificationPreferencesViewModel.ViewResult.Initial,
        NotificationPreferencesViewModel.ViewResult.Initial
    )
