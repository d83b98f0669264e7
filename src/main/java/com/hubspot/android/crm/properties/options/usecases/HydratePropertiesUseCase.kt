/*
 * Builds the property list for the property option search screen, on the IO dispatcher. The first
 * injected strategy whose shouldApply accepts the params produces the list as a reactive stream,
 * which is turned into a Flow. If no strategy applies, the grouped properties are flattened into
 * one list and emitted once.
 */
package com.hubspot.android.crm.properties.options.usecases

import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.properties.CrmObjectPropertyGroup
import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData
import com.hubspot.android.crm.properties.options.hydrators.PropertyHydratorStrategy
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext

class HydratePropertiesUseCase @Inject constructor(
    private val strategies: Set<@JvmSuppressWildcards PropertyHydratorStrategy>,
    private val coroutineSchedulers: CoroutineSchedulers,
) {
    suspend fun execute(
        params: PropertyOptionSearchScreenData,
        groupedProperties: Map<CrmObjectPropertyGroup, List<CrmObjectProperty>>,
    ): Flow<List<CrmObjectProperty>> {
        return withContext(coroutineSchedulers.io) {
            // When more than one strategy applies, the set's iteration order decides which one is
            // used.
            val strategy = strategies.firstOrNull { it.shouldApply(params) }
            // Lazy, so the grouped lists are flattened only when the fallback is actually taken.
            val defaultStrategy = lazy { flowOf(groupedProperties.values.flatten()) }

            strategy?.execute(params, groupedProperties)?.asFlow() ?: defaultStrategy.value
        }
    }
}
