/*
 * Exposes the current Environment to the graph by reading it from EnvironmentRepository. It also
 * includes the storage module that binds the file-backed storage the repository needs.
 */
package com.hubspot.android.network.di

import com.hubspot.android.network.environment.EnvironmentRepository
import com.hubspot.android.network.integration.environment.Environment
import dagger.Module
import dagger.Provides

@Module(
        includes = [EnvironmentModuleStorage::class]
)
class EnvironmentModule {

    @Provides
    fun provideEnvironment(environmentRepository: EnvironmentRepository): Environment {
        return environmentRepository.environment
    }
}
