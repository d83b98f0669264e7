/*
 * Streams the cached record for the bundle's object id and type, drops consecutive equal values,
 * and hands each one to CachedRecordCollector.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun CrmRecordViewModel.observeCachedRecord() {
    interactor.getCachedRecord(bundle.crmObjectId, bundle.crmObjectTypeId).distinctUntilChanged()
        .catch { e ->
            monitor.logException(e, From.CRM, "Error loading cached record in CrmRecordViewModel")
            // Ask for a refresh when the cached record can't be read
            crmRecordUpdateBus.publish(Unit)
        }
        .collect(CachedRecordCollector(this))
}
