/*
 * Declares what the keyboard offers host screens: an optional shepherd intent for a given position
 * and source screen, recording of contact SMS/email and task email clicks, and whether the
 * shepherd should appear.
 */
package com.hubspot.android.sales.keyboard.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.events.TrackingEvents

interface KeyboardIntegration {

    fun getKeyboardShepherdIntent(
        context: Context, position: ShepherdPosition, source: TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum
    ): Intent?

    fun markContactSmsEmailActionClicked()

    fun markTaskEmailActionClicked()

    fun shouldShowShepherd(): Boolean
}
