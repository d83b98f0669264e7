/*
 * Supplies SearchClient by having the injected Retrofit generate it. Because there is no scope,
 * each request calls create again.
 */
package com.hubspot.android.sales.content.di

import com.hubspot.android.sales.content.client.search.SearchClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal class NetworkModule {

  @Provides
  fun provideSearchClient(retrofit: Retrofit): SearchClient =
      retrofit.create(SearchClient::class.java)

}
