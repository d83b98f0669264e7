package com.hubspot.android.crm.records

import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that receives cached CRM record data.
 *
 * When a record is emitted, it sets up the title and checks permissions on the associated
 * [CrmRecordViewModel], then publishes an event to the update bus.
 *
 * @param viewModel The [CrmRecordViewModel] that will be updated when new cached record data is received.
 */
class CachedRecordCollector(
    private val viewModel: CrmRecordViewModel
) : FlowCollector<CrmRecordInteractor.CachedRecordData?> {

    /**
     * A null value skips the title and permission work, but the update bus is still notified, so
     * listeners refresh on every emission.
     */
    override suspend fun emit(value: CrmRecordInteractor.CachedRecordData?) {
        value?.let { viewModel.setupTitle(it) }
        value?.let { viewModel.checkPermissions(it) }
        viewModel.crmRecordUpdateBus.publish(Unit)
    }
}
