/*
 * Maps a property's options to PropertyItem rows for the option search screen, running on the
 * default coroutine dispatcher. Injected strategies are sorted by ascending priority. The first
 * strategy whose shouldApply passes gets a copy of the property with its options narrowed by the
 * search query. When no strategy applies, or the chosen one returns null, each filtered option
 * becomes a PropertyOptionSelectionData, marked selected if it appears in selectedOptions.
 */
package com.hubspot.android.crm.properties.options.mappers

import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.properties.options.PropertyItem
import com.hubspot.android.crm.properties.options.PropertyOptionSearchScreenData
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionData
import com.hubspot.util.coroutines.CoroutineSchedulers

import javax.inject.Inject

import kotlinx.coroutines.withContext

class PropertyOptionMapper @Inject constructor(private val mappingStrategies: Set<@JvmSuppressWildcards PropertyMapperStrategy>,
                                               private val schedulers: CoroutineSchedulers) {

    // Uses the first applicable strategy by priority; falls back to plain selection items
    suspend fun transform(property: CrmObjectProperty,
                          selectedOptions: List<PropertyOption>,
                          searchQuery: String,
                          params:  PropertyOptionSearchScreenData): List<PropertyItem> = withContext(schedulers.default) {
        // Strategies are re-sorted on every call, and sortedBy is stable, so equal priorities keep
        // the set's iteration order.
        mappingStrategies
                .sortedBy { it.priority }
                .firstOrNull { it.shouldApply(property, params.shouldShowNavigableProperty) }
                ?.let{mapper ->
                    mapper.execute(property.copy(options = filterSearchedOptions(property.options, searchQuery)),
                            selectedOptions, params.parentPropertyId)
                }
                ?: applyDefaultMapping(property.copy(options = filterSearchedOptions(property.options, searchQuery)), selectedOptions)
    }

    private fun applyDefaultMapping(property: CrmObjectProperty, selectedOptions: List<PropertyOption>) =
            property.options.map { PropertyOptionSelectionData(it, selectedOptions.contains(it)) }

    private fun filterSearchedOptions(options: List<PropertyOption>, searchQuery: String) : List<PropertyOption> {
        return if (searchQuery.isEmpty()) {
            options
        } else {
            // This is a case-insensitive substring match on label: query "ac" keeps "Black" and
            // "Acme".
            options.filter { it.label.contains(searchQuery, true) }
        }
    }

}
