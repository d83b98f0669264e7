package com.hubspot.android.api.singletonresources.firealarm

import android.content.SharedPreferences
import com.hubspot.android.app.firealarm.FireAlarm
import com.hubspot.android.app.firealarm.Severity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * FireAlarm Repository
 *
 * @property sharedPreferences: Shared preferences to store the dismissed alerts
 * @property fireAlarmClient: Client to query the fire alarms from
 */
@Singleton
class FireAlarmRepository @Inject constructor(private val sharedPreferences: SharedPreferences,
                                              private val fireAlarmClient: FireAlarmClient
) {
    companion object {
        const val DISMISSED_FIREALARMS = "DISMISSED_FIREALARMS_STRING_SET"
    }

    /* The actual set of dismissed identifiers */
    private val dismissedAlarms: MutableSet<String> = LinkedHashSet<String>(sharedPreferences.getStringSet(DISMISSED_FIREALARMS, LinkedHashSet()) ?: LinkedHashSet())

    /**
     * Returns the first undismissed alarm, by severity: CRITSIT, OUTAGE, MAINTENANCE, DEBUG
     */
    fun firstUndismissedAlarm() : Observable<FireAlarm> {
        // Polls immediately, then once a minute on the io scheduler. The interval never completes,
        // but a failed request ends the whole stream.
        return Observable.interval(0, 1, TimeUnit.MINUTES, Schedulers.io())
                .flatMapSingle {
                    fireAlarmClient.getAlarms()
                }
                .map { allAlarms -> allAlarms.groupBy { it.severity }.mapValues { FireAlarm.dedupeVersions(it.value) } }
                .map { allAlarms ->
                    allAlarms.mapValues {
                        // Dismissals are checked on every poll, so a dismissed alarm disappears
                        // from the next tick onward.
                        synchronized(dismissedAlarms) {
                            it.value.filter { !dismissedAlarms.contains(it.identifier) }
                        }
                    }
                }.flatMapMaybe {
                    (it[Severity.CRITSIT]?.firstOrNull()
                            ?: it[Severity.OUTAGE]?.firstOrNull()
                            ?: it[Severity.MAINTENANCE]?.firstOrNull()
                            ?: it[Severity.DEBUG]?.firstOrNull())
                            ?.let { alarm ->
                                Maybe.just(alarm)
                            } ?: Maybe.empty()
                }
    }

    /**
     * Dismisses the provided alarm. Adds alarm to a set that will be saved to Shared Preferences.
     * When the user restarts the app, we will keep the set and later api calls will check if any
     * alarms match the set, preventing them from being dispatched again.
     */
    fun dismissAlarm(alarm: FireAlarm) {
        // The in-memory set is updated before the asynchronous apply(), so the next poll already
        // skips this alarm.
        synchronized(dismissedAlarms) {
            dismissedAlarms.add(alarm.identifier)
            sharedPreferences.edit().putStringSet(DISMISSED_FIREALARMS, LinkedHashSet<String>(dismissedAlarms)).apply()
        }
    }
}
