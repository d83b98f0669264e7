/*
 * Retrofit API for submitting a suggestion as the JSON body of a POST request.
 */
package com.hubspot.android.suggestimprovement.data.network

import com.hubspot.android.suggestimprovement.data.model.SuggestImprovementRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SuggestImprovementClient {
    /**
     * The path is relative to the Retrofit base URL, and the suspend call returns nothing, so it
     * throws on failure and must run in a coroutine.
     */
    @POST("mobile/v1/suggestions")
    suspend fun sendSuggestion(@Body body: SuggestImprovementRequest)
}
