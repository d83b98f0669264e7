/*
 * Models the rows of the filter list: a header title, a select-all row with a three-way state, or
 * a single filter wrapping a TimelineFilter.
 */
package com.hubspot.android.crm.timeline.filter.adapter

import com.hubspot.android.crm.models.timeline.TimelineFilter

sealed class TimelineFilterSection {
    class Filter(val filter: TimelineFilter) : TimelineFilterSection() {
        /**
         * These getters read through to the wrapped filter on each access rather than copying its
         * values.
         */
        val displayName: String
            get() = filter.displayName
        val isChecked: Boolean
            get() = filter.selected
    }

    class Header(val title: String) : TimelineFilterSection()

    class SelectAll(val state: State) : TimelineFilterSection() {
        enum class State {
            ALL, NONE, SOME
        }
    }
}
