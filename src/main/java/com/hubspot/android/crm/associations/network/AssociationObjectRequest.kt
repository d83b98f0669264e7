/*
 * One association to write: from and to object IDs, category and type ID.
 */
package com.hubspot.android.crm.associations.network

import com.hubspot.crm.associations.models.Category

data class AssociationObjectRequest(
    val fromObjectId: Long,
    val toObjectId: Long,
    val associationCategory: Category,
    val associationTypeId: Int
)
