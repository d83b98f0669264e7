/*
 * Splits an association write outcome into accepted requests and per-request failures.
 */
package com.hubspot.android.crm.associations.network

data class AssociationCreateResult(
    val validAssociations: List<AssociationObjectRequest>,
    val createFailures: List<AssociationCreateFailure>
)
