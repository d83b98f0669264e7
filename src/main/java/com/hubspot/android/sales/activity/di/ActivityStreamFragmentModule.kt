/*
 * Generates fragment injectors, scoped per fragment instance, for the bundle and list fragments.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.activity.ui.bundle.ActivityBundleFragment
import com.hubspot.android.sales.activity.ui.list.ActivityStreamListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityStreamFragmentModule {

    /**
     * Has no extra modules, so this fragment gets only what the parent components provide.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesActivityBundleFragmentInjector(): ActivityBundleFragment

    /**
     * Adds the params module, so list dependencies receive ActivityStreamListParams from this
     * fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ActivityStreamListViewModelModule::class])
    abstract fun contributesActivityListFragmentInjector(): ActivityStreamListFragment
}
