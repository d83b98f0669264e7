package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Hydrates the properties for the given values and emits everything the resulting flow produces
 * into the collector.
 */
internal suspend fun PropertyOptionsSelectionViewModel.hydrateOptions(
    collector: FlowCollector<List<CrmObjectProperty>>,
    propertiesMap: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>
) {
    val hydrationFlow = hydratePropertiesUseCase.execute(params, propertiesMap)
    // emitAll suspends until the hydration flow completes, so this returns only after its last
    // emission.
    collector.emitAll(hydrationFlow)
}
