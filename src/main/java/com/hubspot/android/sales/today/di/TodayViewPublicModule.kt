/*
 * Empty Dagger module that only includes TodayViewInterfaceModule's bindings.
 */
package com.hubspot.android.sales.today.di

import dagger.Module

@Module(includes = [TodayViewInterfaceModule::class])
class TodayViewPublicModule
