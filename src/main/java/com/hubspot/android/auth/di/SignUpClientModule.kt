/*
 * Creates the sign-up and forms service proxies from Retrofit instances selected by the NoAuthNA1
 * and FormsNA1 qualifiers.
 */
package com.hubspot.android.auth.di

import com.hubspot.android.auth.api.signup.FormsClient
import com.hubspot.android.auth.api.signup.SignUpClient
import com.hubspot.android.network.integration.host.annotations.FormsNA1
import com.hubspot.android.network.integration.host.annotations.NoAuthNA1
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SignUpClientModule {

    /**
     * The provider has no scope annotation, so every injection gets a new proxy.
     */
    @Provides
    fun provideSignUpClient(@NoAuthNA1 retrofit: Retrofit): SignUpClient {
        return retrofit.create(SignUpClient::class.java)
    }

    @Provides
    fun provideFormsClient(@FormsNA1 retrofit: Retrofit): FormsClient {
        return retrofit.create(FormsClient::class.java)
    }
}
