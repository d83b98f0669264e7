/*
 * Models the list's rows as either a section header with display text or a record row with its id,
 * a title and optional subtitle and detail.
 */
package com.hubspot.android.crm.customobjects.list

import com.hubspot.util.string.ViewString

sealed class ListItemPresentation {
    data class HeaderPresentation(val contentTitle: ViewString) : ListItemPresentation()
    data class ContentPresentation(
        val id: Long,
        val contentTitle: String,
        val contentSubtitle: String? = null,
        val contentDetail: ViewString? = null
    ) : ListItemPresentation()
}
