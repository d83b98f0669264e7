/*
 * Supplies the injected CrmRecordIntegrationImpl wherever CrmRecordIntegration is requested,
 * returning the instance Dagger built without change.
 */
package com.hubspot.android.crm.records.di

import com.hubspot.android.crm.records.integration.CrmRecordIntegration
import com.hubspot.android.crm.records.integration.CrmRecordIntegrationImpl
import dagger.Module
import dagger.Provides

@Module
class CrmRecordIntegrationModule {
    @Provides
    fun bindIntegration(impl: CrmRecordIntegrationImpl): CrmRecordIntegration {
        return impl
    }
}
