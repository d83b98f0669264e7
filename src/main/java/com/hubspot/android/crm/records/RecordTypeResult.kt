/*
 * Tells a record type apart by object type id or an optional display name.
 */
package com.hubspot.android.crm.records

sealed class RecordTypeResult {
    data class Local(val crmObjectTypeId: String) : RecordTypeResult()

    data class Custom(val displayName: String?) : RecordTypeResult()
}
