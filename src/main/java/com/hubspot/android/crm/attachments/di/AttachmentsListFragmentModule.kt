/*
 * Uses Anvil to register, in the singleton graph, a Dagger Android subcomponent that injects
 * AttachmentsListFragment in fragment scope with the bindings from AttachmentsListViewModelModule.
 */
package com.hubspot.android.crm.attachments.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@ContributesTo(Singleton::class)
@dagger.Module
interface AttachmentsListFragmentModule {

    /**
     * Each injected fragment gets its own subcomponent, so FragmentScope bindings last only as
     * long as that fragment's injection graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [AttachmentsListViewModelModule::class],
    )
    fun contributeFragment(): AttachmentsListFragment
}
