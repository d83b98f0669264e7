/*
 * Receives the option tapped in the sheet; handling disabled taps is optional and does nothing by
 * default.
 */
package com.hubspot.uicomponents.bottomsheet.list

interface OptionListBottomSheetDialogFragmentListener {
    fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int = 0)
    fun onDisabledButtonClicked(item: OptionListBottomSheetItem, forwardType: Int = 0) {}
}
