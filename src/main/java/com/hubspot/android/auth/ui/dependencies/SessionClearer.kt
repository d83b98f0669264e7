/*
 * Declares one hook, clearSession; implementers decide what clearing a session involves.
 */
package com.hubspot.android.auth.ui.dependencies

interface SessionClearer {
    fun clearSession()
}
