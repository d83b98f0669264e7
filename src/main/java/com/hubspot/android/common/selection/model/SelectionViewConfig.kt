/*
 * Deprecated display settings: a title, an optional header, and a search switch.
 */
package com.hubspot.android.common.selection.model

import com.hubspot.util.string.ViewString

@Deprecated("Use SimpleSelectionFragment")
data class SelectionViewConfig(
    val title: ViewString,
    val header: ViewString?,
    val enableSearch: Boolean
)
