/*
 * Maps the injected environment to a dot-prefixed domain suffix.
 */
package com.hubspot.android.network.integration.host

import com.hubspot.android.network.integration.environment.Environment
import javax.inject.Inject

class Domain @Inject constructor(
    private val environment: Environment
) {

    /**
     * Only PROD yields ".hubspot.com"; QA yields ".hubspotqa.com".
     */
    fun get(): String {
        return if (environment == Environment.PROD) {
            ".hubspot.com"
        } else {
            ".hubspotqa.com"
        }
    }
}
