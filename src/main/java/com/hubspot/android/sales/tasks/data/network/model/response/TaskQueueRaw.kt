/*
 * Describes a task queue by Int id, name and shared flag.
 */
package com.hubspot.android.sales.tasks.data.network.model.response

data class TaskQueueRaw(
    val id: Int,
    val name: String,
    val shared: Boolean
)
