/*
 * Gathers the interface, fragment and network modules under one include.
 */
package com.hubspot.android.sales.activity.di

import dagger.Module

@Module(includes = [
  ActivityStreamInterfaceModule::class,
  ActivityStreamFragmentModule::class,
  ActivityStreamNetworkModule::class
])
class ActivityStreamModule
