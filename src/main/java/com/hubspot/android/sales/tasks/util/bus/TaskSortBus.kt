/*
 * A GenericBus for TaskSearchParam.Sort values, scoped so that injections within one fragment
 * scope share one instance.
 */
package com.hubspot.android.sales.tasks.util.bus

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.util.bus.GenericBus
import javax.inject.Inject

@FragmentScope
class TaskSortBus @Inject constructor() : GenericBus<TaskSearchParam.Sort>()
