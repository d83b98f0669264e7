/*
 * Registers a fragment-scoped Android injector subcomponent for MoreInfoFragment, installing
 * MoreInfoViewModelModule only inside that subcomponent to supply its params.
 */
package com.hubspot.android.files.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.files.preview.info.MoreInfoFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MoreInfoFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            MoreInfoViewModelModule::class,
        ],
    )
    fun contributeFragment(): MoreInfoFragment
}
