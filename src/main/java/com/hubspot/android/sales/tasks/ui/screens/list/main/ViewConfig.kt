/*
 * Holds the visibility flag for the queue selector, set from whether any queues loaded.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main

data class ViewConfig(
    val isTaskQueueSelectorVisible: Boolean,
)
