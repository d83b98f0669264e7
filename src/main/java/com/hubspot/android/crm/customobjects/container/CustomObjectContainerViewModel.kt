/*
 * Loads the custom object type definitions once, when the view model is created, and publishes
 * them through customObjects as a map from type id to plural name. Around that load it reports
 * start, completion, failure and abandonment to the monitor.
 */
package com.hubspot.android.crm.customobjects.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.crm.customobjects.CustomObjectMonitor
import com.hubspot.android.crm.repositories.CrmObjectTypeDefinitionsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomObjectContainerViewModel @Inject constructor(
    private val crmObjectTypeDefinitionsRepository: CrmObjectTypeDefinitionsRepository,
    private val monitor: CustomObjectMonitor
) : ViewModel() {

    val customObjects = MutableLiveData<Map<String, String>>()

    init {
        monitor.trackContainerScreenLoadStart()
        // Running on Main allows value to be set directly. The handler logs anything that escapes
        // the try.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CustomObjectContainerViewModel")
        }) {
            try {
                customObjects.value = crmObjectTypeDefinitionsRepository.getCustomObjectDefinitions().mapValues {
                    // A null plural form becomes an empty tab title.
                    it.value.pluralForm ?: ""
                }
                monitor.trackContainerScreenLoadComplete()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the scope is not recorded as a load
                // failure.
                throw e
            } catch (e: Exception) {
                // After a failure, customObjects never receives a value, so the pager stays
                // without tabs.
                monitor.trackContainerScreenLoadFail(e)
                monitor.logException(e, From.CRM, "Failed to load custom objects in CustomObjectContainerViewModel")
            }
        }
    }

    override fun onCleared() {
        // Abandonment is reported on every clear, even after a load that completed.
        monitor.trackContainerScreenLoadAbandon()
        super.onCleared()
    }
}
