/*
 * Builds a shareable call deep link from the current app host, the session's portal id and the
 * given call id.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main.usecase

import com.hubspot.android.auth.models.Session
import com.hubspot.android.network.integration.host.AppHostProvider
import com.hubspot.util.string.DeepLinkUtils

import javax.inject.Inject

class CallShareUseCase @Inject constructor(
    private val session: Session,
    private val appHostProvider: AppHostProvider,
) {

    fun generateCallDeepLink(id: Long): String {
        // The two null arguments stay empty; only host, portal and id are filled.
        val data = DeepLinkUtils.EngagementDeepLinkData(
            appHostProvider.get(),
            session.portalId,
            null,
            null,
            id,
        )
        return DeepLinkUtils.createCallDeepLink(data)
    }
}
