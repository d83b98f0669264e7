/*
 * An activity origin known by email, avatar URL and display name, all nullable.
 */
package com.hubspot.android.sales.activity.network.model

data class EmailDetail(
    override val email: String?,
    override val avatarUrl: String?,
    val name: String?
) : ActivityOriginDetail
