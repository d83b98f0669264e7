/*
 * Wrapper that only includes ActivityStreamSerializersModule and adds no bindings of its own.
 */
package com.hubspot.android.sales.activity.di

import dagger.Module

@Module(includes = [ActivityStreamSerializersModule::class])
class ActivityStreamPublicSerializersModule
