/*
 * Implements the keyboard integration that other parts of the app call. It builds the intent for
 * the shepherd activity, and it delegates the show-or-not decision and the two click markers to
 * KeyboardShepherdManager.
 */
package com.hubspot.android.sales.keyboard.di.implementation

import android.content.Context
import android.content.Intent

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.keyboard.integration.KeyboardIntegration
import com.hubspot.android.sales.keyboard.integration.ShepherdPosition
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdActivity
import com.hubspot.android.sales.keyboard.shepherd.KeyboardShepherdManager

import javax.inject.Inject

class KeyboardIntegrationImpl @Inject constructor(
    private val keyboardShepherdManager: KeyboardShepherdManager
) : KeyboardIntegration {

    /**
     * Only builds the intent; the caller must start it, and position and source are passed
     * unchanged to the activity's intent factory.
     */
    override fun getKeyboardShepherdIntent(
        context: Context,
        position: ShepherdPosition,
        source: TrackingEvents.KeyboardShepherdDisplayed.ScreenEnum
    ): Intent {
        return KeyboardShepherdActivity.getIntent(context, position, source)
    }

    override fun shouldShowShepherd(): Boolean = keyboardShepherdManager.shouldShowShepherd()

    override fun markContactSmsEmailActionClicked() {
        keyboardShepherdManager.markContactSmsEmailActionClicked()
    }

    override fun markTaskEmailActionClicked() {
        keyboardShepherdManager.markTaskEmailActionClicked()
    }
}
