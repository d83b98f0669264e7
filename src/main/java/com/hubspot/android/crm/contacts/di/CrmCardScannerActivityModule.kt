/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * CrmCardScannerActivity.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivity
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface CrmCardScannerActivityModule {

    /**
     * This uses activity scope, not fragment scope, so scoped bindings are shared within each
     * injected activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeCardScannerActivity(): CrmCardScannerActivity
}
