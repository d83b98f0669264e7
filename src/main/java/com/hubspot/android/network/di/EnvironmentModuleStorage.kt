/*
 * Binds EnvironmentStorage to FileEnvironmentStorage, so any request for the interface gets the
 * file-backed implementation without a provider method.
 */
package com.hubspot.android.network.di

import com.hubspot.android.network.environment.EnvironmentStorage
import com.hubspot.android.network.environment.FileEnvironmentStorage
import dagger.Binds
import dagger.Module

@Module
interface EnvironmentModuleStorage {
    @Binds
    fun bindEnviromentStorage(fileEnvironmentStorage: FileEnvironmentStorage): EnvironmentStorage
}
