/*
 * Carries a list of numeric ids returned as association results.
 */
package com.hubspot.android.sales.callerid.data.model

data class AssociationResponse(val results: List<Long>)
