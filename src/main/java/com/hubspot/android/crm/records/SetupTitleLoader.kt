/*
 * Builds the record's title configuration from cached record data and publishes it to titleLD,
 * logging any failure instead of throwing it.
 */
package com.hubspot.android.crm.records

import com.hubspot.android.logger.From

internal suspend fun CrmRecordViewModel.loadTitle(cachedRecordData: CrmRecordInteractor.CachedRecordData) {
    try {
        val config = crmRecordTitleFactory.fromCrmObject(
            bundle.crmObjectTypeId,
            cachedRecordData.crmObject,
            cachedRecordData.associatedCrmObject,
            homeCurrencyCode = cachedRecordData.homeCurrencyCode)
        // postValue can be called from a background thread.
        titleLD.postValue(config)
    } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error fetching title CrmRecordViewModel")
    }
}
