/*
 * Contract for loading app config; execute suspends, so call it from a coroutine.
 */
package com.hubspot.android.appconfig.integration.domain.usecase

interface LoadAppConfigUseCase {
    suspend fun execute()
}
