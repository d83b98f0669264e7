/*
 * Declares the forecasting HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation, serializes each @Body argument with its configured converter and maps every
 * response onto the declared DTO type. Every method is a suspend function, so calls must run
 * inside a coroutine, and failed requests surface as thrown exceptions rather than return values.
 */
package com.hubspot.android.marketing.forecasting.network

import com.hubspot.android.marketing.forecasting.network.dto.DealsDto
import com.hubspot.android.marketing.forecasting.network.dto.DealsRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastSubmissionsRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedDataDto
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedDataRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedOwnerDataDto
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingAggregatedOwnerDataRequest
import com.hubspot.android.marketing.forecasting.network.dto.ForecastingConfigDto
import com.hubspot.android.marketing.forecasting.network.dto.SubmissionsDto
import com.hubspot.android.marketing.forecasting.network.dto.SubmitForecastRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ForecastingClient {
    /**
     * The only endpoint with no request body; all paths here are relative and resolve against the
     * Retrofit instance's base URL.
     */
    @GET("mobile/v1/forecasting/config")
    suspend fun getConfig(): ForecastingConfigDto

    /**
     * The query criteria travel in the POST body rather than in the URL.
     */
    @POST("mobile/v1/forecasting/aggregated/owner")
    suspend fun getAggregatedOwnerData(@Body request: ForecastingAggregatedOwnerDataRequest): ForecastingAggregatedOwnerDataDto

    @POST("mobile/v1/forecasting/aggregated")
    suspend fun getAggregatedData(@Body request: ForecastingAggregatedDataRequest): ForecastingAggregatedDataDto

    @POST("mobile/v1/forecasting/submissions")
    suspend fun getSubmissions(@Body request: ForecastSubmissionsRequest): SubmissionsDto

    /**
     * Declared as Any, so callers get the parsed response with no typed shape.
     */
    @POST("mobile/v1/forecasting/submission/by-forecasting-id")
    suspend fun submitForecast(@Body request: SubmitForecastRequest): Any

    /**
     * Paged endpoint: the request's pageSize and offset select the slice, and the response's
     * hasMore tells whether another call is needed.
     */
    @POST("mobile/v1/forecasting/deals-by-owner")
    suspend fun getDeals(@Body request: DealsRequest): DealsDto
}
