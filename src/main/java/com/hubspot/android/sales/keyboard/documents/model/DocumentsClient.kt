/*
 * Retrofit calls that list decks and share one, each emitting one result.
 */
package com.hubspot.android.sales.keyboard.documents.model

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DocumentsClient {

    @GET("presentations/v1/deck")
    fun getDecks(): Single<PagedResultDeckView>

    /**
     * The deck id fills the path, and the response is the shared presentation.
     */
    @POST("presentations/v1/deck/{deckId}/share")
    fun share(@Path("deckId") deckId: Long): Single<PresentationView>
}
