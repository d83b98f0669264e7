/*
 * Groups the editor's toolbar title with flags that show or hide the note and priority section and
 * the save button.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

import com.hubspot.util.string.ViewString

data class TaskEditorViewConfig(
    val toolbarTitle: ViewString,
    val notePriorityVisibility: Boolean,
    val saveButtonVisibility : Boolean
)
