/*
 * Common shape for cached avatars; an avatar counts as expired once its expiry time is in the
 * past.
 */
package com.hubspot.android.crm.persistence.avatars

import org.joda.time.DateTime

interface Avatar {
    val portalId: Int
    val uri: String
    val expiry: DateTime

    fun isExpired(): Boolean = expiry.isBeforeNow
    fun isFresh(): Boolean = !isExpired()
}
