/*
 * Declares the source of today's events as an Observable, taking a forceUpdate flag.
 */
package com.hubspot.android.sales.meetings.domain.repository

import com.hubspot.android.sales.meetings.domain.model.Event

import io.reactivex.Observable

interface MeetingsRepository {
    fun getTodayList(
        forceUpdate: Boolean
    ): Observable<List<Event>>
}
