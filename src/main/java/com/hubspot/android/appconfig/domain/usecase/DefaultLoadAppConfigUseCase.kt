/*
 * Implements LoadAppConfigUseCase by delegating straight to AppConfigRepository.loadAppConfig and
 * suspending until it returns. Any exception from the repository propagates to the caller.
 */
package com.hubspot.android.appconfig.domain.usecase

import com.hubspot.android.appconfig.data.repository.AppConfigRepository
import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase
import javax.inject.Inject

class DefaultLoadAppConfigUseCase @Inject constructor(
    private val appConfigRepository: AppConfigRepository
) : LoadAppConfigUseCase {
    override suspend fun execute() {
        appConfigRepository.loadAppConfig()
    }
}
