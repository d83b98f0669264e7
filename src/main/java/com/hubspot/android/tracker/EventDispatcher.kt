/*
 * Uploads stored analytics events in one request per hublet. It deletes a group locally once the
 * server answers with a status from 200 to 599, and it reports 4xx and 5xx answers to
 * warningListener on the main thread. An IOException thrown by a request leaves the events of that
 * group and any later group in the database.
 */
package com.hubspot.android.tracker

import android.os.Handler
import android.os.Looper

import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.LoadBalancer
import com.hubspot.android.tracker.client.HublyticsClient
import com.hubspot.android.tracker.database.Event
import com.hubspot.android.tracker.database.EventDao

import java.io.IOException

internal class EventDispatcher(
    private val environment: Environment,
    private val accountId: Int,
    private val eventDao: EventDao,
    private val hublyticsClient: HublyticsClient,
    private val warningListener: (message: String) -> Unit
) {

    @Throws(IOException::class)
    fun dispatch(events: List<Event>) {
        // Hublets keep the order in which they first appear, so events in hublets a, b, a give two
        // requests, with a's request holding two events.
        val eventsByHublet = events.groupBy { it.hublet }
        eventsByHublet.forEach { (hublet, events) ->
            val host = LoadBalancer.HUBSPOT_API.host(environment, hublet)
            // Payloads are joined with ", " inside brackets, so {"x":1} and {"y":2} give [{"x":1},
            // {"y":2}]. Each stored payload must already be a JSON value.
            val eventsPayload = "[${events.joinToString { it.payload }}]"
            val eventsCall = hublyticsClient.sendEvents(
                host,
                eventsPayload,
                accountId,
                System.currentTimeMillis(),
            )
            // The call is executed directly, so the caller waits for each group's response in
            // turn.
            val serverResponse = eventsCall.execute()
            // Any answered request removes the events locally; 4xx/5xx are reported as discarded
            if (serverResponse.code() in (200..599)) {
                // Only in this range is warningListener called. A code outside 200..599 keeps the
                // events for a later dispatch.
                if (serverResponse.code() in (400..599)) {
                    Handler(Looper.getMainLooper()).post {
                        warningListener("${events.size} events discarded statusCode: ${serverResponse.code()}")
                    }
                }

                eventDao.deleteEvents(events)
            }
        }
    }
}
