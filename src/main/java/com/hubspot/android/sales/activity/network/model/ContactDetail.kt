/*
 * Describes a person as an activity origin, overriding email and avatar and adding name, company
 * and job-title fields, all nullable.
 */
package com.hubspot.android.sales.activity.network.model

data class ContactDetail(
    override val email: String?,
    override val avatarUrl: String?,
    val vid: Long?,
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val associatedCompanyId: Long?,
    val jobTitle: String?,
) : ActivityOriginDetail
