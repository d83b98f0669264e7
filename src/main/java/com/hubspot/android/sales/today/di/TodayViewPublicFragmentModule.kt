/*
 * Empty Dagger module whose only role is including TodayViewFragmentModule.
 */
package com.hubspot.android.sales.today.di

import dagger.Module

@Module(includes = [TodayViewFragmentModule::class])
class TodayViewPublicFragmentModule
