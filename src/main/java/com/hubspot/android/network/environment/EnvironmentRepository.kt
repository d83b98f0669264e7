/*
 * Resolves the Environment at most once for each repository instance, preferring the stored value
 * over the injected default.
 */
package com.hubspot.android.network.environment

import com.hubspot.android.network.integration.environment.Environment
import javax.inject.Inject
import javax.inject.Named

class EnvironmentRepository @Inject constructor(
        private val environmentStorage: EnvironmentStorage,
        @Named(DEFAULT_ENVIRONMENT) private val default: Environment) {
    companion object {
        const val DEFAULT_ENVIRONMENT = "DEFAULT_ENVIRONMENT"
    }

    /**
     * The first read asks storage, and a null result falls back to the DEFAULT_ENVIRONMENT
     * binding; later storage writes do not change this instance's value.
     */
    val environment: Environment by lazy { environmentStorage.getEnvironment() ?: default }
}
