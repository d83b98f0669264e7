/*
 * Combines the three caller ID Dagger modules into one module for inclusion.
 */
package com.hubspot.android.sales.callerid.di

import dagger.Module

@Module(includes = [CallerIdModule::class, CallerIdDataModule::class, CallerIdInterfaceModule::class])
interface CallerIdPublicModule
