/*
 * Exposes quote reads, quote actions, quote links and quote permission checks behind one
 * injectable class. Reads go to the GraphQL client, whose Rx results are awaited as coroutines.
 * Actions go to the quotes network repository. All of these suspend calls switch to the io
 * dispatcher first. The URL getters and permission checks are plain calls that run on the caller's
 * thread.
 */
package com.hubspot.android.crm.quotes

import com.hubspot.android.auth.models.User
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.crm.repositories.quotes.QuotesNetworkRepository
import com.hubspot.crm.graphql.quotes.CrmQuotesGraphQlClient
import com.hubspot.crm.graphql.quotes.DealLineItemPage
import com.hubspot.crm.graphql.quotes.DealQuotePage
import com.hubspot.util.coroutines.CoroutineSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class QuotesInteractor @Inject constructor(
    private val schedulers: CoroutineSchedulers,
    private val graphqlClient: CrmQuotesGraphQlClient,
    private val quotesNetworkRepository: QuotesNetworkRepository,
    private val sessionRepository: SessionRepository
) {

    suspend fun getInitialPage(crmObjectId: Long): CrmQuotesGraphQlClient.InitialPage = withContext(schedulers.io) {
        graphqlClient.getInitialDealAssociationPage(crmObjectId).await()
    }

    /**
     * The cursor defaults to null here, so a first quotes page needs no cursor, while
     * getLineItemsPage always needs one.
     */
    suspend fun getQuotesPage(crmObjectId: Long, pageCursor: String? = null): DealQuotePage =
        withContext(schedulers.io) {
            graphqlClient.getQuotesPage(crmObjectId, pageCursor).await()
        }

    suspend fun getLineItemsPage(crmObjectId: Long, pageCursor: String): DealLineItemPage =
        withContext(schedulers.io) {
            graphqlClient.getLineItemsPage(crmObjectId, pageCursor).await()
        }

    /**
     * Any value the repository returns is dropped, so callers get Unit back.
     */
    suspend fun recallQuote(quoteId: Long) {
        withContext(schedulers.io) {
            quotesNetworkRepository.recallQuote(quoteId)
        }
    }

    suspend fun deleteQuote(quoteId: Long) {
        withContext(schedulers.io) {
            quotesNetworkRepository.deleteQuote(quoteId)
        }
    }

    /**
     * This call does not suspend or switch dispatchers.
     */
    fun getQuoteUrl(urlKey: String) = quotesNetworkRepository.getQuoteUrl(urlKey)

    fun getQuoteApprovalUrl(quoteId: Long) = quotesNetworkRepository.getQuoteApprovalUrl(quoteId)

    /**
     * Each call checks the session again, so a change in scopes shows up on the next call.
     */
    fun hasAccessPermissions(): Boolean = sessionRepository.hasScope(User.Scope.QUOTE_ACCESS)

    fun hasCreatePermissions(): Boolean = sessionRepository.hasScope(User.Scope.QUOTE_CREATE)
}
