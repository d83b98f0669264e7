/*
 * Builds the BizCardClient API from the graph's Retrofit instance; unscoped, so each injection
 * calls create again.
 */
package com.hubspot.bizcard.di

import com.hubspot.bizcard.network.BizCardClient
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BizCardNetworkModule {

    @Provides
    fun provideBizCardClient(retrofit: Retrofit) : BizCardClient = retrofit.create(BizCardClient::class.java)

}
