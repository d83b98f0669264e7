/*
 * Maps each task id to its TaskGroup and keeps a running count per group, so that after filling
 * with add, callers can ask for an id's group or for a group's size; clearGroups resets both maps
 * together.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index.manager

import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup

import java.util.EnumMap

import javax.inject.Inject

class TaskGroupList @Inject constructor() {

    private val groups = HashMap<Long, TaskGroup>()
    private val groupCount = EnumMap<TaskGroup, Int>(TaskGroup::class.java)

    fun clearGroups() {
        groups.clear()
        groupCount.clear()
    }

    fun add(id: Long, group: TaskGroup) {
        groups[id] = group
        groupCount[group] = count(group).plus(1)
    }

    fun get(id: Long) = groups[id]

    /**
     * Returns 0 for a group that has never been added, rather than null.
     */
    fun count(group: TaskGroup) = groupCount[group] ?: 0

}
