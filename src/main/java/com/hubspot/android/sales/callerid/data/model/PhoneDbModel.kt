/*
 * Stores one phone number per row, keyed by contact id plus the number.
 */
package com.hubspot.android.sales.callerid.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["contactId", "value"])
data class PhoneDbModel(val contactId: Long, val value: String)
