/*
 * Collects tracking events into a local database and uploads them on a repeating timer. `enqueue`
 * runs on a database thread: it merges the configured tracker properties with each event's own,
 * emits the event to observers, stores a JSON payload and prunes expired rows. A second thread
 * runs a sync task that reposts itself and hands the stored events for the current environment to
 * the dispatcher. Errors from either thread are posted to the main looper for the error listener.
 * `shared()` returns null until `setUp` has run.
 */
package com.hubspot.android.tracker

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

import com.google.gson.Gson
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.LoadBalancer
import com.hubspot.android.tracker.client.HublyticsClient
import com.hubspot.android.tracker.database.Event
import com.hubspot.android.tracker.database.TrackingDatabase
import com.hubspot.android.tracker.model.HublyticsTrackingEvent
import com.hubspot.android.tracker.model.TrackerProperties
import com.hubspot.trackingandroid.model.TrackingEvent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Only `setUp` builds an instance, and it passes `syncInterval` already converted to milliseconds.
 */
class Tracker private constructor(
    context: Context,
    private val environment: Environment,
    private val syncInterval: Long,
    private val trackerProperties: TrackerProperties,
    private val errorListener: (Throwable) -> Unit,
    private val warningListener: (String) -> Unit,
    okHttpClient: OkHttpClient?,
) {
    private val database by lazy { TrackingDatabase.build(context) }

    private val hublyticsClient by lazy {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(
                LoadBalancer.HUBSPOT_API.hostWithScheme(
                    environment,
                ),
            )
            .addConverterFactory(ScalarsConverterFactory.create())

        // A supplied OkHttp client replaces Retrofit's default one; with null the default is kept.
        okHttpClient?.let { retrofitBuilder.client(it) }

        retrofitBuilder.build().create(HublyticsClient::class.java)
    }

    /**
     * Sync runs on `eventQueue` and writes run on `bdEventQueue`, so each kind of work has its own
     * thread. Each handler runs its posts one at a time, in order.
     */
    private val eventQueue = Handler(HandlerThread("HubSpotTrackerQueue").apply { start() }.looper)
    private val bdEventQueue = Handler(HandlerThread("HubSpotTrackerDBQueue").apply { start() }.looper)

    private val gson by lazy { Gson() }

    private val eventDispatcher by lazy {
        EventDispatcher(
            environment,
            trackerProperties.accountId,
            database.eventDao(),
            hublyticsClient,
            warningListener,
        )
    }

    // Dispatches stored events, then reschedules itself after the sync interval
    private val sync = object : Runnable {
        override fun run() {
            try {
                eventDispatcher.dispatch(database.eventDao().getLastEvents(environment))
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    errorListener(e)
                }
            }

            // Rescheduling happens after the catch, so a failed sync still books the next run. For
            // example, a 30 s interval books the next run 30000 ms after this one ends.
            eventQueue.postDelayed(this, syncInterval)
        }
    }

    /**
     * Subscribers see only events emitted after they subscribe. They receive them on the database
     * thread.
     */
    private val latestEvent = PublishSubject.create<Pair<String, Map<String, Any?>>>()
    fun observeEvents(): Observable<Pair<String, Map<String, Any?>>> = latestEvent

    fun enqueue(event: TrackingEvent) {
        val trackerProps = trackerProperties.properties
        val hublet = trackerProperties.hublet
        bdEventQueue.post {
            try {
                val hublyticsEvent = HublyticsTrackingEvent(event, gson)

                // With Map `plus`, the right side wins on duplicate keys, so event values override
                // tracker defaults.
                val props = trackerProps + hublyticsEvent.properties
                val extraProps = trackerProperties.extraProperties + hublyticsEvent.extraProperties
                // All extra properties are nested as one JSON string under a single key.
                val propertiesMap = props + ("what_extra_json" to gson.toJson(extraProps))

                // This emits before the insert, so observers still see the event if storing it
                // throws.
                latestEvent.onNext(Pair(event.name, hublyticsEvent.extraProperties))

                database.eventDao().let { dao ->
                    dao.insert(
                        Event(
                            timestamp = System.currentTimeMillis(),
                            payload = gson.toJson(propertiesMap),
                            environment = environment,
                            hublet = hublet
                        )
                    )

                    // Expired rows are pruned after every insert rather than on a timer.
                    dao.deleteExpiredEvents()
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post {
                    errorListener(e)
                }
            }
        }
    }

    /**
     * The first sync runs one full interval after construction, not right away.
     */
    init {
        eventQueue.postDelayed(sync, syncInterval)
    }

    companion object {
        @Volatile
        private var instance: Tracker? = null

        fun shared() = instance

        fun setUp(
            context: Context,
            environment: Environment,
            syncInterval: SyncInterval,
            trackerProperties: TrackerProperties,
            errorListener: (Throwable) -> Unit,
            warningListener: (String) -> Unit,
            okHttpClient: OkHttpClient? = null,
        ) {
            // With the volatile field, this lock makes only the first `setUp` create the tracker.
            // Later calls are ignored, even with other arguments.
            synchronized(this) {
                if (instance == null) {
                    // For example, `SyncInterval(5, TimeUnit.MINUTES)` becomes 300000 ms.
                    val intervalInMilliseconds = syncInterval.timeUnit.toMillis(syncInterval.interval)

                    instance = Tracker(
                        context,
                        environment,
                        intervalInMilliseconds,
                        trackerProperties,
                        errorListener,
                        warningListener,
                        okHttpClient,
                    )
                }
            }
        }
    }

    data class SyncInterval(val interval: Long, val timeUnit: TimeUnit)
}
