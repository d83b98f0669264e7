/*
 * Starts the logout screen for callers that hold no Activity.
 */
package com.hubspot.android.auth.ui.logout

interface LogoutNavigator {
    fun navigateToLogoutScreen()
}
