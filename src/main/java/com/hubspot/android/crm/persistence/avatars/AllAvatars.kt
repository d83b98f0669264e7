/*
 * Pairs the contact avatar list and the company avatar list into one value object.
 */
package com.hubspot.android.crm.persistence.avatars

data class AllAvatars(
    val contactAvatars: List<ContactAvatar>,
    val companyAvatars: List<CompanyAvatar>
)
