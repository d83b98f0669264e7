/*
 * Fetches meeting links for the user or for the portal, maps the raw items through
 * MeetingLinksMapper and reports the outcome as a RepositoryResult. Both public methods share one
 * pipeline and differ only in which client call feeds it.
 */
package com.hubspot.android.email.repository

import com.hubspot.android.email.integration.model.MeetingLinkRaw
import com.hubspot.android.email.integration.model.RepositoryResult
import com.hubspot.android.email.mapper.MeetingLinksMapper
import com.hubspot.android.email.network.meetinglink.MeetingLinkClient
import com.hubspot.android.network.integration.ConnectivityException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

class MeetingLinkRepository @Inject constructor(
    private val templatesClient: MeetingLinkClient,
    private val mapper: MeetingLinksMapper
) {

    fun getList(): Single<RepositoryResult> = getMeetingLinks(templatesClient.getMeetingLinks())

    fun getPortalMeetingsLinks(): Single<RepositoryResult> = getMeetingLinks(templatesClient.getPortalMeetingLinks())

    /**
     * The client Single is created before it is passed in, but Retrofit's Rx calls start only on
     * subscription, so subscribeOn still moves the request to the IO scheduler.
     */
    private fun getMeetingLinks(getMeetingLinksMethod: Single<Response<List<MeetingLinkRaw>>>) = getMeetingLinksMethod
        .subscribeOn(Schedulers.io())
        .map<RepositoryResult> { response ->
            val result = response.body()
            // A 404 means no links and gives Ok with an empty list. Retrofit's body() is null for
            // any non-2xx response, so a 500 also ends up as an empty Ok.
            if (result == null || response.code() == 404) {
                // In case there aren't any response or there isn't any meeting link
                RepositoryResult.Ok(emptyList())
            } else {
                RepositoryResult.Ok(result.map { mapper.apiToRepository(it) })
            }
        }
        .onErrorReturn {
            // Only ConnectivityException maps to NoConnection. Any other throwable, including one
            // thrown by the mapper inside map, becomes UnexpectedException.
            when (it) {
                is ConnectivityException -> {
                    RepositoryResult.NoConnection(it)
                }
                else -> {
                    RepositoryResult.UnexpectedException(it)
                }
            }
        }
}
