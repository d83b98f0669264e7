/*
 * Wraps an association create result as the outcome of an update.
 */
package com.hubspot.android.crm.associations.network

data class AssociationUpdateResult(
    val associationCreateResult: AssociationCreateResult
)
