/*
 * Models the queue field as either display text or no queue at all.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.viewdata

import com.hubspot.util.string.ViewString

sealed class QueueViewData {
    data class Text(val text: ViewString) : QueueViewData()
    object NoQueue : QueueViewData()
}
