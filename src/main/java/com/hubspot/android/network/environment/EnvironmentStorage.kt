/*
 * Read and write contract for a persisted Environment; a null read makes EnvironmentRepository use
 * its default.
 */
package com.hubspot.android.network.environment

import com.hubspot.android.network.integration.environment.Environment

interface EnvironmentStorage {
    fun getEnvironment(): Environment?
    fun setEnvironment(environment: Environment)
}
