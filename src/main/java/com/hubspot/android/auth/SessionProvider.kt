package com.hubspot.android.auth

import com.hubspot.android.auth.models.Session

/*
 * Provides access to the current Session.
 */
interface SessionProvider {
    /**
     * Non-null type, so implementations must supply a session whenever this is read.
     */
    val currentSession: Session
}
