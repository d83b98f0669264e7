/*
 * Creates the Retrofit implementation of CrmListBoardClient from the provided Retrofit instance.
 */
package com.hubspot.crm.lists.di

import com.hubspot.crm.lists.network.CrmListBoardClient
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class CrmListNetworkModule {
    @Provides
    @Reusable
    fun provideClient(retrofit: Retrofit): CrmListBoardClient =
        retrofit.create(CrmListBoardClient::class.java)
}
