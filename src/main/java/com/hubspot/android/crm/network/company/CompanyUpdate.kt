/*
 * Body for updateCompany, pairing a company id with its property changes.
 */
package com.hubspot.android.crm.network.company

data class CompanyUpdate(val companyId: Long,
                                  val properties: List<CompanyPropertyUpdate>
)
