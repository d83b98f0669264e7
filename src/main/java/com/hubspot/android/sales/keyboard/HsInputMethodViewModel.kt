/*
 * Chooses between a login screen and the keyboard from the auth session state, and reports when
 * the mode being shown is out of date.
 */
package com.hubspot.android.sales.keyboard

import com.hubspot.android.auth.integration.AuthIntegration

import javax.inject.Inject

class HsInputMethodViewModel @Inject constructor(private val authInterface: AuthIntegration){
    companion object {
        enum class KeyboardMode {
            LOGIN,KEYBOARD
        }
    }

    /**
     * Captured once at construction and changed only when a caller assigns it, so
     * shouldRefreshView compares it with the live session state.
     */
    var currentMode = expectedMode

    fun shouldRefreshView():Boolean {
        return expectedMode != currentMode
    }

    val expectedMode: KeyboardMode
        get() {
            return if (!authInterface.isSessionActive()) {
                KeyboardMode.LOGIN
            } else {
                KeyboardMode.KEYBOARD
            }
        }
}
