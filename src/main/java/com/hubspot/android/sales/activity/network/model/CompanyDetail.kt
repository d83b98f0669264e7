/*
 * Origin detail for a company, adding a name and domain to the shared nullable email and avatar
 * URL.
 */
package com.hubspot.android.sales.activity.network.model

data class CompanyDetail(
    override val email: String?,
    override val avatarUrl: String?,
    val name: String?,
    val domain: String?,
) : ActivityOriginDetail
