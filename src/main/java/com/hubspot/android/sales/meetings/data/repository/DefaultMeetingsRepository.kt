/*
 * Supplies today's calendar events as domain objects, drawing on a local cache and the network. A
 * read uses the cache alone unless a refresh is forced or the cache is empty or expired. Otherwise
 * the network is called, its response is saved, and cached data is shown until it arrives.
 * Cancelled events are dropped before mapping.
 */
package com.hubspot.android.sales.meetings.data.repository

import com.hubspot.android.sales.meetings.data.database.MeetingsCache
import com.hubspot.android.sales.meetings.data.model.EventResponse
import com.hubspot.android.sales.meetings.data.network.MeetingsClient
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.domain.repository.MeetingsRepository
import com.hubspot.android.sales.meetings.mapper.MeetingsMapper
import com.hubspot.util.extensions.endOfDay
import com.hubspot.util.extensions.startOfDay
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject
import retrofit2.HttpException

class DefaultMeetingsRepository @Inject constructor(
    private val meetingsClient: MeetingsClient,
    private val meetingsCache: MeetingsCache,
    private val mapper: MeetingsMapper
) : MeetingsRepository {

    override fun getTodayList(forceUpdate: Boolean): Observable<List<Event>> =
        loadData(forceUpdate).map { eventResponse ->
            val events = eventResponse.events.filter { it.cancelled == false }
            mapper.toDomain(events)
        }

    private fun loadData(forceUpdate: Boolean) =
        if (!forceUpdate && !shouldUpdate()) {
            getFromCache()
        } else {
            getFromNetworkAndCache()
        }

    private fun shouldUpdate() = meetingsCache.isEmpty() || meetingsCache.isExpired()

    private fun getFromNetworkAndCache(): Observable<EventResponse> {
        val startTime = Date().startOfDay().time
        val endTime = Date().endOfDay().time

        // publish shares one network subscription between both merge inputs: the cached response
        // is emitted until the network emits, and then only the network result follows.
        return meetingsClient.getTodayList(startTime, endTime).toObservable()
            .doOnNext {
                // Runs upstream of publish, so the cache is written before the merged stream
                // delivers the item.
                meetingsCache.save(it)
            }
            .doOnError { error ->
                if (isCalendarDisconnectedException(error)) {
                    // A 404 is taken as a disconnected calendar, so stored events are wiped; the
                    // error still reaches subscribers.
                    meetingsCache.clear()
                }
            }.publish { networkRequest ->
                Observable.merge(
                    networkRequest,
                    meetingsCache.getEventResponse().takeUntil(networkRequest)
                )
            }
    }

    private fun getFromCache() = meetingsCache.getEventResponse()

    private fun isCalendarDisconnectedException(throwable: Throwable) =
        (throwable as? HttpException)?.code() == 404
}
