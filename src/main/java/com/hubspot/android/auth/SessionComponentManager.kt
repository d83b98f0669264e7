package com.hubspot.android.auth

import com.hubspot.android.auth.models.Session

/***
 * Interface to provide dependencies that should only be in scope during a user's session
 */
interface SessionComponentManager {
    /**
     * Paired with destroySession, which ends the scope this opens.
     */
    fun createSession(session: Session)

    fun destroySession()
}
