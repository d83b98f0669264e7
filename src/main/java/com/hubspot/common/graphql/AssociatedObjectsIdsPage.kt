/*
 * Describes one page of associated objects, with a flag and a cursor for fetching the next page.
 */
package com.hubspot.common.graphql

data class AssociatedObjectsIdsPage(
    val associationObjectId: String,
    val associationsList: List<AssociatedObject>,
    val hasNext: Boolean,
    val nextPageCursor: String = "",
    val primaryAssociationId: Long? = null,
    val primaryAssociationDisplayName: String? = null,
)
