/*
 * Retrofit interface fetching the fire-alarm list for one app label, which defaults to an
 * Android-prefixed build string.
 */
package com.hubspot.android.api.singletonresources.firealarm

import com.hubspot.android.app.firealarm.FireAlarm
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface FireAlarmClient {
    @GET("/firealarm/v2/alarm/{app}")
    fun getAlarms(@Path("app") app: String = "Android-" + "2.149.0"):
            Single<List<FireAlarm>>
}
