/*
 * Loads the phone numbers available for the CRM object named in the bundle as soon as the model is
 * created. It publishes the list, a failure signal and a loading flag through three LiveEvents.
 * Each load runs on the main dispatcher in viewModelScope and reports its start, completion,
 * failure or abandonment to the monitor. Adding a number saves it through the interactor, then
 * reruns the same refresh.
 */
package com.hubspot.android.crm.calling.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.calling.monitor.CallingMonitor
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CallingViewModel @Inject constructor(
    private val bundle: CallingFragment.CallingBundle,
    private val interactor: CallingInteractor,
    private val monitor: CallingMonitor
) : ViewModel() {
    val observeCrmPhonesList = LiveEvent<List<CallingPhonesItem>>()
    val observeCrmPhonesListFailure = LiveEvent<Unit>()
    val isLoading = LiveEvent<Boolean>()

    /**
     * Load tracking starts before the first refresh so that the completion or failure it reports
     * pairs with this start.
     */
    init {
        monitor.trackScreenLoadStart()
        refreshPhones()
    }

    /**
     * Reports an abandon on every clear, without checking whether the load already completed or
     * failed.
     */
    override fun onCleared() {
        monitor.trackScreenLoadAbandon()
        super.onCleared()
    }

    fun onPhoneNumberAdded(phone: String, crmObjectTypeId: String, crmObjectId: Long) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${javaClass.simpleName}")
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                interactor.updatePhoneNumber(
                    phone,
                    crmObjectTypeId,
                    crmObjectId
                )
                // Reached only when the update returns normally; a failed update is logged and the
                // shown list stays as it was.
                refreshPhones()
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error adding phone number in CallingViewModel")
            }
        }
    }

    private fun refreshPhones() {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${javaClass.simpleName}")
        }
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            isLoading.value = true
            try {
                val associations =
                    interactor.getAvailablePhones(bundle.crmObjectId, bundle.crmObjectTypeId)
                // A null or empty result counts as a failed load, so the failure event fires
                // instead of an empty list being published.
                if (associations.isNullOrEmpty()) {
                    onErrorLoad(IllegalStateException())
                } else {
                    observeCrmPhonesList.value = associations
                    monitor.trackScreenLoadComplete()
                }
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error refreshing phones in CallingViewModel")
                onErrorLoad(e)
            } finally {
                // Clears the flag whether the load succeeded, came back empty or threw.
                isLoading.value = false
            }
        }
    }

    private fun onErrorLoad(exception: Throwable) {
        monitor.trackScreenLoadFail(exception)
        monitor.logException(
            exception, From.CRM, "Failed to load associations.",
            mapOf(
                "crmObjectId" to bundle.crmObjectId,
                "crmObjectTypeId" to bundle.crmObjectTypeId
            )
        )
        observeCrmPhonesListFailure.value = Unit
    }
}
