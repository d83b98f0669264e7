/*
 * Supplies one shared UserPreferenceDataStore, built from the injected SessionRepository and a
 * DataStore opened under a fixed name, so all forecasting preference reads and writes go through
 * the same instance.
 */
package com.hubspot.android.marketing.forecasting.di

import android.content.Context

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.common.android.datastore.DataStore
import com.hubspot.android.marketing.forecasting.repository.UserPreferenceDataStore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ForecastingDataStoreModule {

    companion object {
        /**
         * Name the DataStore is opened under. Changing it makes the store open under a different
         * name.
         */
        private const val FORECASTING_DATA_STORE = "forecasting_user_prefs"
    }

    @Provides
    @Singleton
    fun provideUserPreferenceDataStore(context: Context, sessionRepository: SessionRepository) =
        UserPreferenceDataStore(
            sessionRepository,
            DataStore(context, FORECASTING_DATA_STORE)
        )
}
