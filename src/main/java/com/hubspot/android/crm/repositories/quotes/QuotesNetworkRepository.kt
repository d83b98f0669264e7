/*
 * Recalls or deletes quotes by id through the quotes client, and builds browser links to quotes.
 * Both link builders share one host, chosen once from the environment. The approval link also adds
 * the portal id from the current session.
 */
package com.hubspot.android.crm.repositories.quotes

import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.network.quotes.QuotesClient
import com.hubspot.android.network.integration.environment.Environment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuotesNetworkRepository @Inject constructor(
    private val environment: Environment,
    private val quotesClient: QuotesClient,
    private val sessionRepository: SessionRepository
) {

    // Web host for quote links; anything but production uses the QA host
    private val base: String by lazy {
        if (environment == Environment.PROD) "https://app.crmvendor.example" else "https://app.crmvendor-qa.example"
    }

    suspend fun recallQuote(id: Long) {
        quotesClient.recallQuote(id)
    }

    suspend fun deleteQuote(id: Long) {
        quotesClient.deleteQuote(id)
    }

    /**
     * The key is inserted as given, with no encoding, so a key containing "/" or "?" changes the
     * path.
     */
    fun getQuoteUrl(urlKey: String) = "$base/quotes/$urlKey"

    /**
     * The !! throws NullPointerException when the session has no current portal id; otherwise id 7
     * yields base/quotes/<portal>/approve/7.
     */
    fun getQuoteApprovalUrl(id: Long) =
            "$base/quotes/${sessionRepository.getCurrentPortalId()!!}/approve/$id"
}
