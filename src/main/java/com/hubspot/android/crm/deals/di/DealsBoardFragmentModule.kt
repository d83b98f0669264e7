/*
 * Registers a fragment-scoped Dagger Android injector for the deals board fragment, so it can
 * receive its dependencies.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.deals.board.DealsBoardFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DealsBoardFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): DealsBoardFragment
}
