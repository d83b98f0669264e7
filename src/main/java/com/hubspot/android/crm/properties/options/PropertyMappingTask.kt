/*
 * Rebuilds the option data from one property, the current selections and search text, adding
 * whatever appendNavigablePropertyIfNecessary returns.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.logger.From

internal suspend fun PropertyOptionsSelectionViewModel.mapProperty(property: CrmObjectProperty) {
    try {
        propertyOptionsData.value =
            mapper.transform(property, selectedOptions, currentInputSearch, params) +
                    appendNavigablePropertyIfNecessary()
    } catch (e: Exception) {
        // Failures are logged under CRM and swallowed, so the previous option data stays in place.
        monitor.logException(
            e,
            From.CRM,
            "Error mapping property:${property.name} at ${PropertyOptionsSelectionViewModel::class.simpleName}"
        )
    }
}
