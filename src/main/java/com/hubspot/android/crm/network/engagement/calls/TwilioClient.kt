/*
 * Retrofit interface that fetches custom call dispositions as a DispositionsResponse from a
 * coroutine.
 */
package com.hubspot.android.crm.network.engagement.calls

import retrofit2.http.GET

interface TwilioClient {
    @GET("/twilio/v1/custom-dispositions")
    suspend fun getDispositions(): DispositionsResponse
}
