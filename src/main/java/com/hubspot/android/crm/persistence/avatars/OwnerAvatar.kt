/*
 * Owner avatar record, keyed by a string id rather than a number.
 */
package com.hubspot.android.crm.persistence.avatars

import org.joda.time.DateTime

data class OwnerAvatar(
    override val portalId: Int,
    val id: String,
    override val uri: String,
    override val expiry: DateTime
) : Avatar
