/*
 * Thin view model that turns the fragment's tab selections and compose-email taps into calls on
 * ActivityStreamTracker, keeping no state of its own.
 */
package com.hubspot.android.sales.activity.ui.bundle

import androidx.lifecycle.ViewModel
import com.hubspot.android.sales.activity.ActivityStreamTracker
import com.hubspot.android.sales.activity.ui.model.FeedFilter
import javax.inject.Inject

class ActivityStreamViewModel @Inject constructor(
    private val tracker: ActivityStreamTracker
): ViewModel() {

    fun selectTab(position: FeedFilter) {
        tracker.filterSelected(position)
    }

    fun openComposeEmail() {
        tracker.activitiesComposeEmailClicked()
    }
}
