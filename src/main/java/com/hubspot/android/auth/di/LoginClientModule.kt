/*
 * Creates Retrofit proxies for the auth API interfaces. The login client is built on the
 * @LoginRetrofit instance, and the other three use the default unqualified Retrofit.
 */
package com.hubspot.android.auth.di

import com.hubspot.android.auth.api.AccountsClient
import com.hubspot.android.auth.api.InternalLoginClient
import com.hubspot.android.auth.api.LoginClient
import com.hubspot.android.auth.api.UserConfigClient
import com.hubspot.android.auth.integration.LoginRetrofit
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit

@Module
class LoginClientModule {

    @Provides
    @Reusable
    fun provideUserConfigClient(retrofit: Retrofit): UserConfigClient {
        return retrofit.create(UserConfigClient::class.java)
    }

    @Provides
    @Reusable
    fun provideLoginClient(@LoginRetrofit retrofit: Retrofit): LoginClient {
        return retrofit.create(LoginClient::class.java)
    }

    @Provides
    @Reusable
    fun provideAccountsClient(retrofit: Retrofit): AccountsClient {
        return retrofit.create(AccountsClient::class.java)
    }

    @Provides
    fun provideImpersonationClient(retrofit: Retrofit): InternalLoginClient {
        return retrofit.create(InternalLoginClient::class.java)
    }
}
