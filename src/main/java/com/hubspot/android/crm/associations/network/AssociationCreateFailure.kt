/*
 * Pairs a rejected association request with its failure reason and message.
 */
package com.hubspot.android.crm.associations.network

data class AssociationCreateFailure(val association: AssociationObjectRequest, val failReason: String, val message: String)
