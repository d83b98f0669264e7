/*
 * Exposes TaskRepository's today view as an Observable passed through as is, so unlike the Single
 * use cases it may emit repeatedly.
 */
package com.hubspot.android.sales.tasks.domain.usecase

import com.hubspot.android.sales.tasks.data.repository.TaskRepository
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView

import io.reactivex.Observable

import javax.inject.Inject

class GetTodayListUseCase @Inject constructor(private val repository: TaskRepository) {

    fun execute(): Observable<TaskTodayView> {
        return repository.getTodayView()
    }
}
