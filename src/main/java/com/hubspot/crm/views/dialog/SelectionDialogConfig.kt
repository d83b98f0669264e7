/*
 * Describes a selection dialog's content: an optional title and button texts shared by both modes,
 * plus either a list with one preselected key or a list with an optional set of preselected keys.
 * The subtype decides which list mode SelectionDialog builds.
 */
package com.hubspot.crm.views.dialog

import com.hubspot.util.string.ViewString

sealed class SelectionDialogConfig(
    val title: ViewString? = null,
    val positiveButton: ViewString? = null,
    val negativeButton: ViewString? = null
) {

    /**
     * initiallySelectedItem is matched against each option's key; with no match, no row starts
     * checked.
     */
    class SingleSelectDialogConfig(
        title: ViewString? = null,
        positiveButton: ViewString? = null,
        negativeButton: ViewString? = null,
        val singleChoiceItems: List<DialogOption>,
        val initiallySelectedItem: String
    ): SelectionDialogConfig(
        title,
        positiveButton,
        negativeButton
    )

    class MultiSelectDialogConfig(
        title: ViewString? = null,
        positiveButton: ViewString? = null,
        negativeButton: ViewString? = null,
        val multiChoiceItems: List<DialogOption>,
        val initiallySelectedItems: List<String>? = null
    ): SelectionDialogConfig(
        title,
        positiveButton,
        negativeButton
    )
}
