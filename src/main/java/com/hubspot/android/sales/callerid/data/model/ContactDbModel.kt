/*
 * Stores one cached contact row keyed by id. The phones field is not a stored column and must be
 * assigned before it is read, or the read throws.
 */
package com.hubspot.android.sales.callerid.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class ContactDbModel(
    @PrimaryKey
    val id: Long,
    val portalId: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val company: String,
    val cacheTimestamp: Long
) {
    @Ignore
    lateinit var phones: List<PhoneDbModel>
}
