/*
 * Lists the editor's three screen states: loading, loaded, or failed with an error.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

enum class TaskEditorViewState {
    LOADING,
    LOADED,
    ERROR
}
