package com.hubspot.android.network.detector

import io.reactivex.Observable
import io.reactivex.Single

interface NetworkDetector {

    /**
     * Emits connectivity as true when connected, false otherwise.
     */
    fun observe(): Observable<Boolean>

    /**
     * Methods observes.subscribe() in case if at current time no connection, it will be waiting until connection is available.
     */
    fun waitForConnection(): Single<Boolean>
}
