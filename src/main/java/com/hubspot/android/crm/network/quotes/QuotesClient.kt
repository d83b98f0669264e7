/*
 * Retrofit suspend calls that recall or delete a quote by numeric id and return the raw Response
 * for status checks.
 */
package com.hubspot.android.crm.network.quotes

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface QuotesClient {

    @POST("/inbounddbquotes/v1/quotes/{id}/recall")
    suspend fun recallQuote(@Path("id") id: Long): Response<Unit>

    @DELETE("/inbounddbquotes/v1/quotes/{id}")
    suspend fun deleteQuote(@Path("id") id: Long): Response<Unit>
}
