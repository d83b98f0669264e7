/*
 * Aggregates the meetings data and interface modules into one includable module.
 */
package com.hubspot.android.sales.meetings.di

import dagger.Module

@Module(includes = [MeetingsDataModule::class, MeetingsInterfaceModule::class])
class MeetingsPublicModule
