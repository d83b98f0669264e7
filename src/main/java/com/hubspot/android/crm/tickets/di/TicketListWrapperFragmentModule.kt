/*
 * Registers a Dagger Android subcomponent so that TicketListWrapperFragment can receive member
 * injection within FragmentScope.
 */
package com.hubspot.android.crm.tickets.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.tickets.list.wrapper.TicketListWrapperFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TicketListWrapperFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): TicketListWrapperFragment
}
