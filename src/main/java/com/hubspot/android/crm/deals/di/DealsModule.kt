/*
 * Groups the deal screens' injector modules and the integration binding so that one include brings
 * all of them into a component.
 */
package com.hubspot.android.crm.deals.di

import dagger.Module

@Module(includes = [
    DealsBoardFragmentModule::class,
    DealsListFragmentModule::class,
    DealCreateFragmentModule::class,
    DealStagePropertiesFragmentModule::class,
    DealCreateFragmentModule::class,
    DealsIntegrationModule::class,
    DealsFilterFragmentModule::class])
internal class DealsModule
