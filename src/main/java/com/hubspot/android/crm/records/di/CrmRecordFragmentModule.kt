/*
 * Generates a fragment-scoped Dagger Android injector for CrmRecordFragment, whose subcomponent
 * also installs CrmRecordViewModelModule to provide its bundle.
 */
package com.hubspot.android.crm.records.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.records.CrmRecordFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmRecordFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [CrmRecordViewModelModule::class])
    fun contributeFragment(): CrmRecordFragment
}
