/*
 * Registers a fragment-scoped Dagger Android subcomponent so LogActivityOptionsBottomSheetFragment
 * can be member-injected through contributePhoneNumberPickerBottomSheetFragment.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.timeline.list.LogActivityOptionsBottomSheetFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface LogActivityOptionsBottomSheetFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector()
    fun contributePhoneNumberPickerBottomSheetFragment(): LogActivityOptionsBottomSheetFragment
}
