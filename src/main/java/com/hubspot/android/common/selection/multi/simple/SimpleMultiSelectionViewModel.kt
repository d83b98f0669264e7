/*
 * Fills the multi-select items once, at construction, from the injected bundle's config. The list
 * has an optional header first, then one option per config entry in the same order, and each
 * option keeps its entry's selection state.
 */
package com.hubspot.android.common.selection.multi.simple

import com.hubspot.android.common.selection.multi.MultiSelectionViewModel
import com.hubspot.android.common.selection.multi.adapter.MultiSelectItem
import com.hubspot.android.common.selection.multi.simple.SimpleMultiSelectionFragment.SimpleMultiSelectionBundle
import com.hubspot.util.string.ViewString

import javax.inject.Inject

class SimpleMultiSelectionViewModel @Inject constructor(
    bundle: SimpleMultiSelectionBundle
) : MultiSelectionViewModel() {

    init {
        // listOfNotNull drops a null header, so a config with no header and no entries gives an
        // empty list.
        items.value = listOfNotNull(
            bundle.config.header?.let {
                MultiSelectItem.Header(text = ViewString.ResourceString(it))
            }) + bundle.config.list.map {
            MultiSelectItem.Option(
                id = it.id.toLong(),
                label = it.content,
                isSelected = it.isSelected
            )
        }
    }

    override fun onBackPressed() {
        // Do nothing, swallow it
    }
}
