/*
 * Builds the intent that opens a CRM record screen. It starts from a generic
 * SimpleFragmentActivity intent and names the fragment class it should host. It then attaches the
 * record id, the object type, the optional engagement id and the scanned data as one
 * CrmRecordBundle through withParams.
 */
package com.hubspot.android.crm.records.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.crm.records.CrmRecordBundle
import com.hubspot.android.crm.records.CrmRecordFragment
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.util.withParams

import javax.inject.Inject

class CrmRecordIntegrationImpl @Inject constructor(
    private val context: Context,
    private val crmGatesRepository: CrmGatesRepository
) : CrmRecordIntegration {

    /**
     * An override cannot redeclare default values, so callers going through the interface get null
     * for the two optional arguments.
     */
    override fun getCrmRecordIntent(
        id: Long,
        crmObjectTypeId: String,
        scannedContactData: ScannedContactData?,
        engagementId: Long?
    ): Intent {
        // SimpleFragmentActivity attaches the fragment named by this extra
        val intent = Intent(context, SimpleFragmentActivity::class.java)
        // Using the fully qualified class name instead of a literal string keeps this extra
        // correct if CrmRecordFragment is renamed or moved.
        intent.putExtra("fragment_class_name_to_attach", CrmRecordFragment::class.java.name)
        return intent.withParams(CrmRecordBundle(id, crmObjectTypeId, engagementId, scannedContactData))
    }
}
