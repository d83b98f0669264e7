/*
 * Origin detail for a company prospect, adding only a nullable name to the shared email and avatar
 * URL.
 */
package com.hubspot.android.sales.activity.network.model

data class CompanyProspectDetail(
    override val email: String?,
    override val avatarUrl: String?,
    val name: String?,
) : ActivityOriginDetail
