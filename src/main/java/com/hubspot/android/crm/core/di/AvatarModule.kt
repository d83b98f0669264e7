/*
 * An Anvil-contributed Dagger module for the Singleton scope. Its unscoped provider creates the
 * AvatarClient proxy from the shared Retrofit on each injection.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.network.avatars.AvatarClient
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@ContributesTo(Singleton::class)
@Module
class AvatarModule {
    @Provides
    fun provideAvatarClient(retrofit: Retrofit): AvatarClient = retrofit.create(AvatarClient::class.java)
}
