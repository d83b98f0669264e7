/*
 * Adds SalesContentSearchResponseDeserializer to a GsonSerializer-qualified multibound map, keyed
 * by SalesContentSearchResponse::class. The map's value type is Any, so whatever reads the map
 * finds the deserializer under that class key.
 */
package com.hubspot.android.sales.content.di

import com.hubspot.android.network.integration.serialization.GsonSerializer
import com.hubspot.android.sales.content.client.search.SalesContentSearchResponseDeserializer
import com.hubspot.android.sales.content.model.search.SalesContentSearchResponse

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface SalesContentSearchSerializersModule {
  @Binds
  @IntoMap
  @ClassKey(SalesContentSearchResponse::class)
  @GsonSerializer
  fun bindASalesContentSearchMetadataDeserializer(
      salesContentSearchResponseDeserializer: SalesContentSearchResponseDeserializer
  ): Any

}
