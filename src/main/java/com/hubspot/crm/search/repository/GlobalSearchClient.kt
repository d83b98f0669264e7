/*
 * Declares a search API as a Retrofit interface whose calls return RxJava types, so a request runs
 * only when the result is subscribed. Search results and recent suggestions are read with GET, and
 * feedback is sent with POST to the same path as recent suggestions.
 */
package com.hubspot.crm.search.repository

import com.hubspot.crm.search.model.GlobalSearchAllResponse
import com.hubspot.crm.search.model.GlobalSearchFeedback
import com.hubspot.crm.search.model.GlobalSearchRecentResponse
import com.hubspot.crm.search.model.GlobalSearchType

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GlobalSearchClient {

    /**
     * Retrofit sends each entry of types as its own repeated type query parameter, and limit goes
     * out as the string 12 unless another is given.
     */
    @GET("mobile/v5/search/all")
    fun searchAll(
        @Query("query") query: String,
        @Query("limit") limit: String = "12",
        @Query("type") types: List<String>,
        @Query("wasCorrected") wasCorrected: Boolean = false
    ): Single<GlobalSearchAllResponse>

    @GET("mobile/v5/search/recent")
    fun getRecentSuggestions(
        @Query("limit") limit: String = "10"
    ): Single<GlobalSearchRecentResponse>

    @POST("mobile/v5/search/recent")
    fun postFeedback(
        @Body feedback: GlobalSearchFeedback
    ): Completable

    companion object {
        /**
         * Five enum values turned into their toString names once; the ticket type is not among
         * them.
         */
        val SEARCH_TYPES = listOf(
            GlobalSearchType.CONTACT,
            GlobalSearchType.COMPANY,
            GlobalSearchType.DEAL,
            GlobalSearchType.TASK,
            GlobalSearchType.ACTIVITY
        ).map { it.toString() }
    }
}
