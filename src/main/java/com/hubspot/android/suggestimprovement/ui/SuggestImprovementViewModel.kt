/*
 * Backs a suggestion form whose screen pushes in text and rating changes and watches the LiveData
 * getters. Each change recomputes whether saving is allowed. sendSuggestion then builds a request
 * from the held text and rating plus build and device info, and sends it on viewModelScope. While
 * it runs, a sending flag is raised, and the attempt ends in either a success or an error event.
 */
package com.hubspot.android.suggestimprovement.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.models.User
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.network.integration.DeviceInfo
import com.hubspot.android.suggestimprovement.SuggestImprovementMonitor
import com.hubspot.android.suggestimprovement.data.model.Rating
import com.hubspot.android.suggestimprovement.data.model.SuggestImprovementRequest
import com.hubspot.android.suggestimprovement.data.network.SuggestImprovementClient

import javax.inject.Inject

import kotlinx.coroutines.launch

class SuggestImprovementViewModel @Inject constructor(
    private val suggestImprovementClient: SuggestImprovementClient,
    private val monitor: SuggestImprovementMonitor,
    private val session: Session,
    private val deviceInfo: DeviceInfo,
    private val buildInfo: BuildInfo,
) : ViewModel() {

    /**
     * Starts false because the held suggestion is empty and the rating is null when the view model
     * is created.
     */
    private val saveEnabled = MutableLiveData<Boolean>(false)
    private val sendingSuggestion = MutableLiveData<Boolean>(false)

    /**
     * A send attempt ends with a value on either the success event or the error event.
     */
    private val sendSuggestionSuccess = LiveEvent<Unit>()
    private val sendSuggestionError = LiveEvent<Unit>()

    private var suggestion = ""
    private var rating: Rating? = null

    fun observeSaveEnabled(): LiveData<Boolean> = saveEnabled
    fun observeSendingSuggestion(): LiveData<Boolean> = sendingSuggestion
    fun observeSendSuggestionSuccess(): LiveData<Unit> = sendSuggestionSuccess
    fun observeSendSuggestionError(): LiveData<Unit> = sendSuggestionError

    fun onSuggestionChanged(suggestion: String) {
        this.suggestion = suggestion
        updateSaveButton()
    }

    fun onRatingSelectionChanged(rating: Rating?) {
        this.rating = rating
        updateSaveButton()
    }

    /**
     * Reads the session user's scopes on every call, and sending does not depend on it.
     */
    fun isPaidUser(): Boolean = session.user.scopes.contains(User.Scope.ZORRSE_WEB_TICKET)

    private fun updateSaveButton() {
        // Needs at least one non-whitespace character and a chosen rating, so "   " with a rating
        // gives false.
        saveEnabled.value = suggestion.isNotBlank() && rating != null
    }

    fun sendSuggestion() {
        viewModelScope.launch {
            // The flag is cleared after the call even on failure, because sendSuggestionRequest
            // catches every Exception itself.
            sendingSuggestion.value = true
            sendSuggestionRequest()
            sendingSuggestion.value = false
        }
    }

    private suspend fun sendSuggestionRequest() {
        try {
            monitor.trackSendSuggestionStart()
            // If sending starts with no rating, the !! below throws inside the try, and the
            // failure goes to the error path.
            val request = SuggestImprovementRequest(
                rating!!.score,
                suggestion,
                buildInfo.versionName,
                deviceInfo.osVersion
            )
            // Any exception here skips the success tracking and the success event.
            suggestImprovementClient.sendSuggestion(request)
            monitor.trackSendSuggestionSuccess()
            sendSuggestionSuccess.value = Unit
        } catch (e: Exception) {
            monitor.trackSendSuggestionError(e)
            Logger.logException(e, From.COMMON, "Error sending improvements suggestion")
            sendSuggestionError.value = Unit
        }
    }
}
