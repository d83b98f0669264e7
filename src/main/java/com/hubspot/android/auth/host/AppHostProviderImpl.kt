package com.hubspot.android.auth.host

import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.AppHostProvider
import com.hubspot.android.network.integration.host.LoadBalancer
import javax.inject.Inject

/**
 * Provides the HubSpot app host with scheme for the current environment,
 * using the hublet of the current user's portal when one is known.
 */
class AppHostProviderImpl @Inject constructor(
    private val userConfigRepository: UserConfigRepository,
    private val environment: Environment
) : AppHostProvider {

    /**
     * The config is read on every call, so a user or portal change takes effect at once; a missing
     * config or portal passes a null hublet.
     */
    override fun get(): String =
        LoadBalancer.HUBSPOT_APP.hostWithScheme(
            environment,
            userConfigRepository.getUserConfig()?.portal?.hublet
        )

}
