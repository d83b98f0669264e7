/*
 * Immutable selectable entry: a generic id, an optional title and subtitle, and a selection flag.
 */
package com.hubspot.android.crm.associations.pickers.ui

data class SelectionUiItem<T>(val id: T, val title: String? = null, val subtitle: String? = null, val isSelected: Boolean = false)
