/*
 * Pairs an object id with its association type; it has no behavior.
 */
package com.hubspot.android.sales.tasks.domain.model

data class AssociationObjectTypeAndId(
    val objectId: Long,
    val objectType: AssociationType
)
