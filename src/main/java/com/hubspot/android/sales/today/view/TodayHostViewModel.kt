/*
 * Forwards Today View screen events to the navigator and tracker. Creating the view model itself
 * counts as a load.
 */
package com.hubspot.android.sales.today.view

import androidx.lifecycle.ViewModel
import com.hubspot.android.sales.today.TodayViewNavigator
import com.hubspot.android.sales.today.TodayViewTracker
import javax.inject.Inject

class TodayHostViewModel @Inject constructor(
    private val todayViewNavigator: TodayViewNavigator,
    private val todayViewTracker: TodayViewTracker
) :
    ViewModel() {

    /**
     * Runs once per ViewModel instance, so a view model kept across configuration changes logs
     * only one load.
     */
    init {
        todayViewTracker.onTodayViewLoaded()
    }

    fun onSearchFocused() {
        todayViewNavigator.onCrmSearchFocused()
    }

    fun onPullToRefresh() {
        todayViewTracker.onPullToRefresh()
    }

    fun onScrollTodayView() {
        todayViewTracker.onScroll()
    }
}
