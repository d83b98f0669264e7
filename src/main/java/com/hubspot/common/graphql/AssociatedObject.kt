/*
 * Holds one associated object's numeric id together with its association definitions from the page
 * query.
 */
package com.hubspot.common.graphql

data class AssociatedObject(
    val id: Long,
    val associationDefinitions: List<FetchAssociatedObjectIdsPageQuery.AssociationDefinition>,
)
