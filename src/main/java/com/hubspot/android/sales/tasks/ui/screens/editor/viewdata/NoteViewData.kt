/*
 * Carries a note's text together with an integer portal id.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

data class NoteViewData(val note: String, val portalId:Int)
