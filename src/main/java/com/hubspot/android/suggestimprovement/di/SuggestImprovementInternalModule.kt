/*
 * Dagger module that generates the fragment's Android injector and builds the network client from
 * the shared Retrofit instance.
 */
package com.hubspot.android.suggestimprovement.di

import com.hubspot.android.suggestimprovement.data.network.SuggestImprovementClient
import com.hubspot.android.suggestimprovement.ui.SuggestImprovementFragment
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
internal abstract class SuggestImprovementInternalModule {

    /**
     * Dagger generates a subcomponent here so the fragment can receive injected dependencies.
     */
    @ContributesAndroidInjector
    abstract fun contributeTaskTodayFragment(): SuggestImprovementFragment

    /**
     * The provider sits in the companion object because an abstract module cannot be instantiated.
     */
    companion object {
        /**
         * Reusable lets Dagger cache the Retrofit proxy without tying it to a scope.
         */
        @Provides
        @Reusable
        fun provideSuggestImprovementClient(retrofit: Retrofit): SuggestImprovementClient {
            return retrofit.create(SuggestImprovementClient::class.java)
        }
    }
}
