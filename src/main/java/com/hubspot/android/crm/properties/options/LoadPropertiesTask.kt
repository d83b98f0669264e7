/*
 * Loads the grouped properties for the object type in params and publishes each result to viewData
 * after configure builds it from that emission. Failures go to monitor, and loading is switched
 * off afterwards.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.logger.From

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.reactive.asFlow

suspend fun PropertyOptionsSelectionViewModel.loadProperties() {
    try {
        // transformLatest and collectLatest cancel unfinished work when a newer emission arrives,
        // so only the most recent property set reaches viewData.
        crmObjectPropertiesRepository.getCrmObjectPropertiesGrouped(params.crmObjectTypeId)
            .asFlow()
            .transformLatest { crmObjectProperties ->
                configure(crmObjectProperties)
            }
            .collectLatest { viewData ->
                this.viewData.value = viewData
            }
    }
    catch (exception: Throwable) {
        monitor.optionsScreenLoadFail(exception)
        monitor.logException(exception, From.CRM, "Property search screen - couldn't find property")
    }
    finally {
        // Sits in finally, so the spinner is cleared after success, a caught failure or
        // cancellation.
        showLoading.postValue(false)
    }
}
