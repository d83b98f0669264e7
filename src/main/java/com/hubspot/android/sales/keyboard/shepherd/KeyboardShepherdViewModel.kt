/*
 * Turns shepherd input into events for the activity and records interaction through the manager.
 * The displayed event is tracked once, at construction, with params.source. Back, dismiss and tap
 * all end in proceedClosing, which posts closeLD and marks the shepherd as interacted, so each of
 * them stops the shepherd from being shown again.
 */
package com.hubspot.android.sales.keyboard.shepherd

import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker
import javax.inject.Inject

class KeyboardShepherdViewModel @Inject constructor(
    params: KeyboardShepherdActivity.KeyboardShepherdParams,
    private val shepherdManager: KeyboardShepherdManager,
    private val eventTracker: KeyboardTracker
) : ViewModel() {

    val openKeyboardOnboardingScreenLD = LiveEvent<Unit>()
    val closeLD = LiveEvent<Unit>()

    init {
        eventTracker.trackKeyboardShepherdDisplayed(params.source)
    }

    fun onBackClicked() {
        proceedClosing()
    }

    fun onDismissClicked() {
        proceedClosing()
    }

    /**
     * Only this path tracks a tap and also asks the activity to open the settings screen.
     */
    fun onShepherdClicked() {
        eventTracker.trackKeyboardShepherdTapped()
        openKeyboardOnboardingScreenLD.postValue(Unit)
        proceedClosing()
    }

    private fun proceedClosing() {
        closeLD.postValue(Unit)
        shepherdManager.markAsInteracted()
    }
}
