/*
 * Converts accounts between the SimpleAccount and CachedAccount forms by copying each field
 * across, so the two methods are inverses except for the hublet.
 */
package com.hubspot.android.auth.mapper

import com.hubspot.android.auth.models.CachedAccount
import com.hubspot.android.auth.models.SimpleAccount
import com.hubspot.android.network.integration.environment.Hublet

import javax.inject.Inject

class AccountMapper @Inject constructor() {

    /**
     * CachedAccount allows a null hublet, so mapToSimpleAccount falls back to this value and
     * always passes a hublet to SimpleAccount.
     */
    private val defaultHublet = Hublet.NA1

    fun mapToCachedAccount(simpleAccount: SimpleAccount): CachedAccount = CachedAccount(
        portalId = simpleAccount.portalId,
        name = simpleAccount.name,
        hublet = simpleAccount.hublet,
        additionalLoginDestination = simpleAccount.additionalLoginDestination
    )

    fun mapToSimpleAccount(cachedAccount: CachedAccount): SimpleAccount = SimpleAccount(
        portalId = cachedAccount.portalId,
        name = cachedAccount.name,
        hublet = cachedAccount.hublet ?: defaultHublet,
        additionalLoginDestination = cachedAccount.additionalLoginDestination
    )
}
