/*
 * Builds a TaskBoundaryCallback from the cache, client, search parameters, mapper and
 * search-request use case it is passed, forwarding them unchanged and keeping no state. Because
 * the factory is injected, the repository gets a new callback for each search without constructing
 * one itself.
 */
package com.hubspot.android.sales.tasks.data.repository

import com.hubspot.android.sales.tasks.data.cache.TaskCache
import com.hubspot.android.sales.tasks.data.network.TaskClient
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.usecase.SearchRequestUseCase
import javax.inject.Inject

class BoundaryCallbackFactory @Inject constructor() {
    fun create(
            taskCache: TaskCache,
            taskClient: TaskClient,
            searchParam: TaskSearchParam,
            taskMapper: TaskMapper,
            searchRequestUseCase: SearchRequestUseCase
    ) =
            TaskBoundaryCallback(
                    taskCache, taskClient, searchParam, taskMapper, searchRequestUseCase)
}
