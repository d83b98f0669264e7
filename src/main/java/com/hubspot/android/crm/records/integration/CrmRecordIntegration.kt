package com.hubspot.android.crm.records.integration

import android.content.Intent

import com.hubspot.android.crm.models.contact.ScannedContactData

/**
 * Implementations inherit these default arguments and Kotlin forbids redeclaring them, so callers
 * may omit scanned data and engagement ID.
 */
interface CrmRecordIntegration {
    /**
     * Builds an intent that opens the CRM record screen for the given object.
     *
     * @param id The HubSpot Object Id
     * @param crmObjectTypeId The HubSpot CRM Object Type ID
     * @param scannedContactData The scanned data, if any.
     * @param engagementId An optional engagement ID.
     */
    fun getCrmRecordIntent(
        id: Long,
        crmObjectTypeId: String,
        scannedContactData: ScannedContactData? = null,
        engagementId: Long? = null
    ): Intent
}
