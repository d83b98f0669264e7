/*
 * Groups the network, repository and serializer bindings into one module to include.
 */
package com.hubspot.android.sales.content.di

import dagger.Module

@Module(includes = [NetworkModule::class, DataModule::class, SalesContentSearchSerializersModule::class])
interface SalesContentPublicModule {
}
