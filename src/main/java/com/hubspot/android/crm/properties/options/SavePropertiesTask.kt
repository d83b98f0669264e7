/*
 * Saves the chosen option together with the edited required properties and any navigation property
 * in a single update call. It then signals stage changes, stores the user's pipeline and emits a
 * saved event, or raises an error event on failure.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.models.properties.EditProperty
import com.hubspot.android.logger.From

suspend fun PropertyOptionsSelectionViewModel.saveSelection(propertyOptionId: String, propertyOptionName: String) {
    showLoading.value = true

    try {
        // Later plus calls overwrite earlier keys. For example, {stage to a} plus [stage to b]
        // gives {stage to b}, so an edited property named like propertyId replaces the chosen
        // option id.
        val updates = mapOf(params.propertyId to propertyOptionId)
            .plus(editedRequiredProperties
                .map { it.name to it.editedValue }
            )
            .plus(selectedNavigationProperty
                ?.let { mapOf(it.name to it.editedValue)}
                ?: emptyMap()
            )

        crmObjectEditor.updateProperties(params.crmObjectTypeId, params.crmObjectId, updates)

        // Only stage saves publish a record update and store the navigation property's name as the
        // user's pipeline for this object type.
        if (isPropertyStage(params.propertyId)) {
            trackSaveStageChange(propertyOptionId)
            crmRecordUpdateBus.publish(Unit)
            selectedNavigationProperty?.let {
                pipelinesRepository.setUserPipeline(
                    params.crmObjectTypeId,
                    it.name
                )
            }
        }

        // The saved event carries the required edits plus an EditProperty for the chosen option.
        propertiesSavedEvent.onNext(
            PropertyOptionsSelectionViewModel.PropertiesSavedData(
                editedRequiredProperties + EditProperty(params.propertyId, propertyOptionId, "", propertyOptionName),
                params.crmObjectTypeId,
                params.shouldSaveSelections
            )
        )
    } catch (exception: Exception) {
        savePropertiesErrorEvent.value = Unit
        monitor.logException(exception, From.CRM, "Properties options selection save error")
    }

    // This line is outside the try, so it runs after success or after a caught Exception.
    showLoading.value = false
}
