/*
 * Applies a loaded property list to the view model: finds the edited property by name, seeds
 * selections, posts option data, then sets search, save, title and loading state.
 */
package com.hubspot.android.crm.properties.options

import com.hubspot.android.crm.core.properties.getLocalizedLabel
import com.hubspot.android.crm.models.properties.PropertyCellType
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty

internal fun PropertyOptionsSelectionViewModel.handleAllPropertiesLoaded(properties: List<CrmObjectProperty>) {
    // Store the loaded properties and pick the one this screen edits
    allProperties = properties
    property = allProperties.firstOrNull { property -> property.name == params.propertyId }
    allowMultiSelect.value = property?.cellType == PropertyCellType.MULTI_ENUMERATION

    setUpInitiallySelectedOptions()

    this.postNewPropertyOptionsData()

    // Search appears from 8 options up (7 gives false); a missing property or option list leaves
    // null.
    showSearch.value = property?.options?.let { propertyOptions -> propertyOptions.size >= 8 }
    allowSave.value = params.shouldSaveSelections
    toolbarTitle.value = property?.getLocalizedLabel()
    monitor.optionsScreenLoadCompleted()
    showLoading.postValue(false)
}
