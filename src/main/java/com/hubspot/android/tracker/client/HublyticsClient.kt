/*
 * Declares a Retrofit endpoint that posts a batch of events, already serialized into one string
 * body, with the account id and send time added as query parameters.
 */
package com.hubspot.android.tracker.client

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HublyticsClient {
  companion object {
    const val POST_EVENT_URL = "https://{host}/usage-logging/v1/log/hublytics-multi/no-auth"
    const val HUBLYTICS_ACCOUNT_ID = "hublytics_account_id"
    const val HUBLYTICS_CLIENT_SEND_TIMESTAMP = "clientSendTimestamp"
  }
  /**
   * The host argument fills the URL's {host} segment on each call.
   */
  @POST(POST_EVENT_URL)
  fun sendEvents(
      @Path("host") host: String,
      @Body events: String,
      @Query(HUBLYTICS_ACCOUNT_ID) account: Int,
      @Query(HUBLYTICS_CLIENT_SEND_TIMESTAMP) timestamp: Long
  ): Call<Void>
}
