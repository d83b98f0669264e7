package com.hubspot.android.auth

import com.hubspot.android.auth.models.Session

/*
 * Provides access to the current Session.
 */
interface SessionProvider {
    /**
     * Null when no session is bound, for example after logout.
     */
    val currentSession: Session?
}
