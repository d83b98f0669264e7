/*
 * Deprecated closed set of four list outcomes, so a when-expression over it can be exhaustive;
 * only Success carries items.
 */
package com.hubspot.android.common.selection.model

import com.hubspot.android.common.selection.integration.model.SelectableItem

@Deprecated("Use SimpleSelectionFragment")
sealed class SelectionDataState {
    object NoItems : SelectionDataState()
    object UnexpectedError : SelectionDataState()
    object NoItemsSearch : SelectionDataState()
    data class Success(val list: List<SelectableItem>) : SelectionDataState()
}
