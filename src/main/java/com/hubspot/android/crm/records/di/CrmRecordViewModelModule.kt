/*
 * Provides the CrmRecordBundle by casting the fragment's params; the cast throws if they are null
 * or of another type.
 */
package com.hubspot.android.crm.records.di

import com.hubspot.android.crm.records.CrmRecordBundle
import com.hubspot.android.crm.records.CrmRecordFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CrmRecordViewModelModule {
    @Provides
    fun providerParams(fragment: CrmRecordFragment): CrmRecordBundle {
        return fragment.getParams() as CrmRecordBundle
    }
}
