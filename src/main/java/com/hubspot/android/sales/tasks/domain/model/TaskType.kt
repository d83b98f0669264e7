package com.hubspot.android.sales.tasks.domain.model

import androidx.annotation.StringRes
import com.hubspot.android.sales.tasks.R

/**
 * Task type
 *
 * Enum defining all of the task types and their associated local strings
 *
 * @property id The integer id of the type
 * @property typeName The resource value of the local string representing the type
 */

enum class TaskType(val id: Int, @StringRes val typeName: Int) {
    /**
     * Ids are explicit, so reordering entries leaves them unchanged; they run from 0 to 4 without
     * gaps.
     */
    CALL(0, R.string.sales_tasks_type_call),
    EMAIL(1, R.string.sales_tasks_type_email),
    TODO(2, R.string.sales_tasks_type_toDo),
    LINKED_IN_CONNECT(3, R.string.sales_tasks_type_salesNavigatorConnection),
    LINKED_IN_MESSAGE(4, R.string.sales_tasks_type_salesNavigatorInMail)
}
