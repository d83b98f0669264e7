/*
 * Request body pairing a deal id with property changes, reusing the company property-update type.
 */
package com.hubspot.android.crm.network.deals

import com.hubspot.android.crm.network.company.CompanyPropertyUpdate

data class DealUpdate(
    val dealId: Long,
    val properties: List<CompanyPropertyUpdate>
)
