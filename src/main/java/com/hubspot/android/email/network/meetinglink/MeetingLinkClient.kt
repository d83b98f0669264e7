/*
 * Retrofit endpoints fetching meeting links for the user or the portal, wrapped in Response so
 * callers can read status codes such as 404.
 */
package com.hubspot.android.email.network.meetinglink

import com.hubspot.android.email.integration.model.MeetingLinkRaw
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface MeetingLinkClient {

    @GET("/meetings/v1/link")
    fun getMeetingLinks(): Single<Response<List<MeetingLinkRaw>>>

    @GET("/meetings/v1/link/portal")
    fun getPortalMeetingLinks(): Single<Response<List<MeetingLinkRaw>>>
}
