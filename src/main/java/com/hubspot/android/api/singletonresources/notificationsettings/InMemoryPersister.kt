/*
 * Caches values in memory by Int key, stamping each with its write time so callers can read them
 * back and ask whether they have expired.
 */
package com.hubspot.android.api.singletonresources.notificationsettings

import com.nytimes.android.external.store3.base.Persister
import com.nytimes.android.external.store3.base.RecordProvider
import com.nytimes.android.external.store3.base.RecordState
import io.reactivex.Maybe
import io.reactivex.Single
import org.joda.time.Duration
import org.joda.time.Instant
import org.joda.time.Interval

class InMemoryPersister<T : Any>(private val expirationDuration: Duration) : Persister<T, Int>, RecordProvider<Int> {
    private data class Record<T>(val data: T, val timeCreated: Instant)

    private val cache: MutableMap<Int, Record<T>> = mutableMapOf()

    override fun getRecordState(key: Int): RecordState {
        val record = cache[key] ?: return RecordState.MISSING
        /**
         * Age must strictly exceed the duration: with five minutes, a record six minutes old is
         * STALE, one exactly five minutes old is FRESH.
         */
        return if (Interval(record.timeCreated, Instant.now()).toDuration() > expirationDuration) {
            RecordState.STALE
        } else {
            RecordState.FRESH
        }
    }

    /**
     * Returns stale data too; only a missing key gives an empty Maybe.
     */
    override fun read(key: Int): Maybe<T> = cache[key]?.let { Maybe.just(it.data) } ?: Maybe.empty()

    override fun write(key: Int, raw: T): Single<Boolean> {
        cache[key] = Record(raw, Instant.now())
        return Single.just(true)
    }
}
