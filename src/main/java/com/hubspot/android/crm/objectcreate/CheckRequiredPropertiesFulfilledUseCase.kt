/*
 * Returns true only when every required property has a non-empty entry, keyed by property name, in
 * the edited map.
 */
package com.hubspot.android.crm.objectcreate

import javax.inject.Inject

class CheckRequiredPropertiesFulfilledUseCase @Inject constructor() {
    fun execute(properties: List<GetObjectCreateViewDataUseCase.ObjectCreateProperty>, editedProperties: Map<String, String>): Boolean {
        // A property missing from the map counts as unfulfilled, as does an empty string; with no
        // required properties any() is false, so the result is true.
        return !properties.filter {
            it.isRequired
        }.any {
            val editedProperty = editedProperties[it.property.name]
            editedProperty == null || editedProperty.isEmpty()
        }
    }
}
