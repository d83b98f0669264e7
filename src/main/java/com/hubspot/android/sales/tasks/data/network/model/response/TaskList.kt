/*
 * Id and name of a list that a TaskRaw belongs to.
 */
package com.hubspot.android.sales.tasks.data.network.model.response

data class TaskList(
    val id: Long,
    val name: String
)
