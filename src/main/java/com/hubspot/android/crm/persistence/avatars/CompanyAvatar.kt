/*
 * Company avatar record, keyed by a numeric company id within a portal and marked deprecated.
 */
package com.hubspot.android.crm.persistence.avatars

import org.joda.time.DateTime

@Deprecated("This entity is not being persisted")
data class CompanyAvatar(
    override val portalId: Int,
    val id: Long,
    override val uri: String,
    override val expiry: DateTime
) : Avatar
