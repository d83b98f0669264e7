/*
 * Decides which task types and filters the user may choose, dropping the two LinkedIn entries
 * unless the session allows Sales Navigator. Both lists are rebuilt from the enum values on each
 * call, keeping their declared order.
 */
package com.hubspot.android.sales.tasks.data.repository

import com.hubspot.android.auth.integration.model.UserAttribute
import com.hubspot.android.auth.models.Session
import com.hubspot.android.auth.models.User
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam.Filter
import com.hubspot.android.sales.tasks.domain.model.TaskType
import java.util.Optional
import javax.inject.Inject

class SupportedTaskTypesRepository @Inject constructor(private val session: Optional<Session>) {

    fun getTaskTypes(): List<TaskType> {

        val allTypes = TaskType.values().toList()
        return if (!taskNavigatorSupported()) allTypes.minus(listOf(TaskType.LINKED_IN_CONNECT, TaskType.LINKED_IN_MESSAGE)) else allTypes
    }

    fun getFilterTypes(): List<Filter> {

        val allFilters = Filter.values().toList()
        return if (!taskNavigatorSupported()) allFilters.minus(listOf(Filter.LINKED_IN_CONNECT, Filter.LINKED_IN_MESSAGE)) else allFilters
    }

    /**
     * Returns false for an empty session; otherwise the user must have the scope and the session
     * must have the attribute.
     */
    private fun taskNavigatorSupported() = session
            .map { return@map it.user.hasScope(User.Scope.SALES_NAVIGATOR) && it.hasAttribute(UserAttribute.LINKEDIN_SALES_NAVIGATOR ) }
            .orElse(false)
}
