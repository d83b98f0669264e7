/*
 * Declares the Retrofit endpoint that fetches calendar events between two epoch-millisecond times
 * and emits the response once.
 */
package com.hubspot.android.sales.meetings.data.network

import com.hubspot.android.sales.meetings.data.model.EventResponse
import com.hubspot.util.extensions.endOfDay
import com.hubspot.util.extensions.startOfDay
import io.reactivex.Single
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.Query

interface MeetingsClient {
    /**
     * The default times span today from start to end of day; the repository passes the same values
     * explicitly.
     */
    @GET("/mobile/v5/sales-meetings/calendarview")
    fun getTodayList(
        @Query("startTimeMillis") startTime: Long = Date().startOfDay().time,
        @Query("endTimeMillis") endTime: Long = Date().endOfDay().time
    ): Single<EventResponse>
}
