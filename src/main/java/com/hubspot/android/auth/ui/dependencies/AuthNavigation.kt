package com.hubspot.android.auth.ui.dependencies

import android.app.Activity

/**
 * Hooks the auth UI calls to leave the flow; each receives the current Activity.
 */
interface AuthNavigation {
    /**
     * Called when the user successfully completes the auth flow and should be navigated on to the home screen.
     */
    fun navigateToHome(activity: Activity)

    /**
     * Called when the user is logged out.
     */
    fun navigateOnLogout(activity: Activity)

}
