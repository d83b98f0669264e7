/*
 * Contract for hydration steps: callers check shouldApply against the search screen data before
 * calling execute, which turns grouped properties into a Flowable of one flat property list.
 */
package com.hubspot.android.crm.properties.options.hydrators

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData

import io.reactivex.Flowable

interface PropertyHydratorStrategy {
    suspend fun shouldApply(params:  PropertyOptionSearchScreenData): Boolean
    fun execute(params:  PropertyOptionSearchScreenData, groupedProperties: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>) : Flowable<List<CrmObjectProperty>>
}
