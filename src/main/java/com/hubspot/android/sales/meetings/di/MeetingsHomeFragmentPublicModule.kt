/*
 * Bundles the meetings fragment injectors so a host module can include them.
 */
package com.hubspot.android.sales.meetings.di

import dagger.Module

@Module(includes = [MeetingsFragmentModule::class])
class MeetingsHomeFragmentPublicModule
