/*
 * Gives callers a narrower search API than the client by fixing the search types and limits and by
 * building the feedback body from a result's metadata. Each method makes one client call and
 * returns its Single or Completable as is, without subscribing or caching.
 */
package com.hubspot.crm.search.repository

import com.hubspot.crm.search.model.GlobalSearchAllResponse
import com.hubspot.crm.search.model.GlobalSearchFeedback
import com.hubspot.crm.search.model.GlobalSearchObject
import com.hubspot.crm.search.model.GlobalSearchRecentResponse
import com.hubspot.crm.search.model.GlobalSearchType

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class GlobalSearchRepository @Inject constructor(
    private val globalSearchClient: GlobalSearchClient
) {

    /**
     * Sends the five shared types plus the ticket type, six in all, with the client's default
     * limit of 12.
     */
    fun search(
        query: String,
        wasCorrected: Boolean = false
    ): Single<GlobalSearchAllResponse> =
        globalSearchClient.searchAll(
            query = query,
            types = GlobalSearchClient.SEARCH_TYPES + GlobalSearchType.TICKET.toString(),
            wasCorrected = wasCorrected
        )

    /**
     * Uses the client's default limit of 10.
     */
    fun recentSuggestions(): Single<GlobalSearchRecentResponse> =
        globalSearchClient.getRecentSuggestions()

    /**
     * Copies id, type, url and properties from the metadata into the feedback; a null
     * correlationId is passed through unchanged as the last field.
     */
    fun postFeedback(correlationId: String?, metadata: GlobalSearchObject.SearchMetadata): Completable =
        globalSearchClient.postFeedback(
            GlobalSearchFeedback(
                metadata.id,
                metadata.type,
                metadata.url,
                metadata.properties,
                correlationId
            )
        )
}
