/*
 * Turns fetched property groups into an ordered list of header and item pairs for binding to
 * views. groupPropertiesForDisplay sorts each group by translated label, keeps only properties
 * whose localized label matches the search input, and removes any property that also appears among
 * the delta (edited) properties. It then builds each group header through the injected
 * PropertiesTextHelper and drops groups that end up with no items. Finally, if any delta
 * properties match the search, it prepends one extra group holding them. The item view data always
 * comes from the caller's generateViewDataAction, which runs once per group plus once for the
 * delta group.
 */
package com.hubspot.android.crm.properties.list

import com.hubspot.android.crm.core.properties.PropertyFetchData
import com.hubspot.android.crm.core.properties.localizedLabel
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.translations.PropertyTranslations
import com.hubspot.crm.views.properties.PropertyClickAction
import com.hubspot.crm.views.properties.PropertyHeaderViewHolder
import com.hubspot.crm.views.properties.input.PropertyEditViewData
import com.hubspot.crm.views.properties.input.PropertyFormFieldData
import javax.inject.Inject

private typealias PropertyHeaderViewData = PropertyHeaderViewHolder.PropertyHeaderViewData
private typealias HeaderAndItems = Pair<PropertyHeaderViewData, List<PropertyFormFieldData>>

/**
 * Responsible for going from a map of property groups to a
 * list of data items formatted suitable for binding to views.
 */
class PropertiesDisplayGrouper @Inject constructor(private val propertiesTextHelper: PropertiesTextHelper) {

    /**
     * Convert crm object properties to header and view data pairs
     * - sort each group by the translated label
     * - filter them by currentSearchInput
     * - move edited properties into a leading group of their own
     */
    fun groupPropertiesForDisplay(
        propertyFetchData: PropertyFetchData,
        currentSearchInput: String,
        nameOfPropertyToFocus: String?,
        headerEditClickAction: (() -> Unit)? = null,
        generateViewDataAction: (List<CrmObjectProperty>) -> List<PropertyEditViewData>
    ): List<HeaderAndItems> {
        // Binds by component position, not by name, so it follows the declaration order of
        // PropertyFetchData's components: the first, third and fifth.
        val (propertyGroupsForObject, _, deltaProperties, _, hubSpotCrmObject) = propertyFetchData

        // sortedBy is stable, so properties whose translated labels are equal keep their incoming
        // order.
        val sortedPropertyGroups = propertyGroupsForObject.mapValues { (_, properties) ->
            properties.sortedBy { property ->
                PropertyTranslations.getPropertyTranslation(property.label)
            }
        }

        // Mapping a Map yields a list in the map's iteration order, so group order on screen
        // follows propertyGroupsForObject.
        val propertiesPartitionedByGroup = sortedPropertyGroups.map { (group, persistedProperties) ->
            val filteredProperties =
                filterPropertiesBySearchTerm(
                    persistedProperties,
                    currentSearchInput
                )

            // filter out delta/edited properties
            val displayProperties = filteredProperties.filterNot { property ->
                deltaProperties.any { deltaProperty -> deltaProperty.name == property.name }
            }

            // Receives only properties that survived both the search and the delta filtering. With
            // no search, viewData.size becomes the group's shown total.
            val viewData = generateViewDataAction(displayProperties)

            val groupDisplayName = group.displayName

            // Example with search "na": 10 stored properties, 3 matching, 1 of those edited gives
            // filtered count 2 and total 10. With an empty search, the filtered count is 0 and the
            // total is viewData.size, which selects the count-only label.
            val headerData = generatePropertyGroupHeaderData(
                groupName = groupDisplayName,
                filteredPropertiesCount = getFilteredPropertyCount(
                    displayProperties,
                    currentSearchInput
                ),
                propertiesCount = if (currentSearchInput.isNotEmpty()) persistedProperties.size else viewData.size,
                currentSearchInput = currentSearchInput,
                hasPropertyToFocus = displayProperties.any { it.name == nameOfPropertyToFocus }
            )

            // Drops groups whose item list is empty, such as when nothing matched or every match
            // was edited.
            headerData to viewData
        }.filterNot { (_, propertiesForGroup) -> propertiesForGroup.isNullOrEmpty() }

        // prepend the delta property group
        val filteredDeltaProperties =
            filterPropertiesBySearchTerm(deltaProperties, currentSearchInput)
        // The delta properties pass through the same search filter, so a search that matches none
        // of them leaves no leading group.
        return propertiesPartitionedByGroup.let { properties ->
            if (filteredDeltaProperties.isNotEmpty()) {
                // Unlike group headers, this header has an empty count label and passes true then
                // false for the two flags. The action button exists only when
                // headerEditClickAction is given.
                val headerData = HeaderAndItems(
                    PropertyHeaderViewData(
                        generatePropertyFormTitle(hubSpotCrmObject),
                        "",
                        true,
                        false,
                        if (headerEditClickAction != null) PropertyHeaderViewHolder.PropertyHeaderActionButtonData(
                            propertiesTextHelper.generateHeaderActionButtonText(
                                propertyFetchData.hubSpotCrmObject
                            ),
                            PropertyClickAction.ClickAction { headerEditClickAction.invoke() }
                        ) else null
                    ),
                    generateViewDataAction(filteredDeltaProperties)
                )
                // The edited group always comes before every regular group.
                listOf(headerData) + properties
            } else {
                properties
            }
        }
    }

    private fun generatePropertyFormTitle(displayableObject: DisplayableObject): String =
        propertiesTextHelper.generatePropertyFormTitle(displayableObject)

    private fun generateGroupHeaderLabel(displayName: String): String =
        propertiesTextHelper.generateGroupHeaderLabel(displayName)

    private fun generateGroupCountLabel(
        numberOfFilteredProperties: Int = 0,
        numberOfProperties: Int
    ): String =
        propertiesTextHelper.generateGroupCountLabel(numberOfFilteredProperties, numberOfProperties)

    private fun generatePropertyGroupHeaderData(
        groupName: String,
        filteredPropertiesCount: Int,
        propertiesCount: Int,
        currentSearchInput: String,
        hasPropertyToFocus: Boolean
    ): PropertyHeaderViewData {
        // The third flag is true while searching or when this group contains the property named
        // for focus. The fourth flag is always true for group headers.
        return PropertyHeaderViewData(
            generateGroupHeaderLabel(groupName),
            generateGroupCountLabel(filteredPropertiesCount, propertiesCount),
            currentSearchInput.isNotEmpty() || hasPropertyToFocus,
            true
        )
    }

    // Case-insensitive substring match against the localized label, not the raw label used as the
    // sorting key.
    private fun propertyContainsSearchTerm(
        crmObjectProperty: CrmObjectProperty,
        searchTerm: String
    ): Boolean =
        crmObjectProperty.localizedLabel
            .contains(searchTerm, ignoreCase = true)

    private fun filterPropertiesBySearchTerm(
        crmObjectProperties: List<CrmObjectProperty>,
        currentSearchInput: String
    ): List<CrmObjectProperty> {
        // An empty search makes takeIf return null, so the elvis yields true and every property is
        // kept.
        return crmObjectProperties.filter { crmObjectProperty ->
            val searchTermExistsInLabel = currentSearchInput
                .takeIf { it.isNotEmpty() }
                ?.let { propertyContainsSearchTerm(crmObjectProperty, currentSearchInput) }
                ?: true

            searchTermExistsInLabel
        }
    }

    // Returning 0 when not searching makes the helper pick the plain total label instead of the
    // filtered-of-total label.
    private fun getFilteredPropertyCount(
        propertiesList: List<CrmObjectProperty>,
        currentSearchInput: String
    ): Int = if (currentSearchInput.isNotEmpty()) {
        propertiesList.size
    } else {
        0
    }
}
