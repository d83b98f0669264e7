package com.hubspot.android.marketing.forecasting.di.stubs

import com.hubspot.android.crm.models.contact.ScannedContactData
import com.hubspot.android.crm.records.integration.CrmRecordIntegration

import javax.inject.Inject

class StubCrmRecordsIntegration @Inject constructor() : CrmRecordIntegration {
    @Suppress("SDIFFN")
    private val STUB: Nothing by lazy { TODO("STUB") }
    override fun getCrmRecordIntent(
        id: Long,
        crmObjectTypeId: String,
        scannedContactData: ScannedContactData?,
        engagementId: Long?,
    ) = STUB
}
