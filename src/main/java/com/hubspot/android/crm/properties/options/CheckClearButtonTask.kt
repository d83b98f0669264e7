package com.hubspot.android.crm.properties.options

/**
 * Shows the clear button only if at least one option is selected and the selection can be deselected.
 */
internal suspend fun PropertyOptionsSelectionViewModel.checkShowClearButton() {
    // With nothing selected, canDeselect is never consulted and the button stays hidden.
    showClearOptions.value =
        if (selectedOptions.isEmpty()) false else canDeselect()
}
