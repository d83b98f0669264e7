/*
 * Gives callers one injectable entry point for today's event list. execute passes forceUpdate
 * straight to the repository's getTodayList and returns that Observable unchanged.
 */
package com.hubspot.android.sales.meetings.domain.usecase

import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.domain.repository.MeetingsRepository

import io.reactivex.Observable

import javax.inject.Inject

class GetTodayListUseCase @Inject constructor(
    private val repository: MeetingsRepository
) {
    fun execute(forceUpdate: Boolean): Observable<List<Event>> = repository.getTodayList(forceUpdate)
}
