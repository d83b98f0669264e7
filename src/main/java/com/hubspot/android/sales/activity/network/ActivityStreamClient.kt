/*
 * Retrofit declarations for the activity feed search. Both endpoints take the same
 * ActivityFeedSearchRequest as a POST body. They return a PagedResult holding either single
 * hydrated activities or bundles of them.
 */
package com.hubspot.android.sales.activity.network

import com.hubspot.android.sales.activity.network.model.ActivityFeedSearchRequest
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.network.model.HydratedActivityBundle
import com.hubspot.android.sales.activity.network.model.PagedResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityStreamClient {
    @POST("activity-feed/v2/search")
    fun getActivities(@Body search: ActivityFeedSearchRequest): Call<PagedResult<HydratedActivity>>

    @POST("activity-feed/v2/search/bundled")
    fun getBundledActivities(@Body search: ActivityFeedSearchRequest): Call<PagedResult<HydratedActivityBundle>>
}
