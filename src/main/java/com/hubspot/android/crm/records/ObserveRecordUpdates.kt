/*
 * Calls refreshRecord for each event on crmRecordUpdateBus, one at a time.
 */
package com.hubspot.android.crm.records

suspend fun CrmRecordViewModel.observeRecordUpdates() {
    crmRecordUpdateBus.flow().collect {
        refreshRecord()
    }
}
