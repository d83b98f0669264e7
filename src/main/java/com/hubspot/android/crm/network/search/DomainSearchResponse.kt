/*
 * Holds the Company results returned by a domain search.
 */
package com.hubspot.android.crm.network.search

import com.hubspot.android.crm.models.company.Company

data class DomainSearchResponse(
    val results: List<Company>
)
