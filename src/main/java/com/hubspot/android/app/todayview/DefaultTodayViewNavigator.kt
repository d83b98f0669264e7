/*
 * Connects the today view to CRM code by taking its search intent from CrmNavigator and reporting
 * search focus to CrmSearchMonitor.
 */
package com.hubspot.android.app.todayview

import android.content.Intent

import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.sales.today.TodayViewNavigator
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Anvil binds this class as the TodayViewNavigator implementation in the Singleton scope.
 */
@ContributesBinding(
    Singleton::class
)
class DefaultTodayViewNavigator @Inject constructor(
    private val crmNavigator: CrmNavigator,
    private val crmSearchMonitor: CrmSearchMonitor,
) : TodayViewNavigator {
    /**
     * This is a getter, so each read asks crmNavigator for the Intent instead of caching one.
     */
    override val crmSearchIntent: Intent get() {
        return crmNavigator.getCrmSearchIntent()
    }

    override fun onCrmSearchFocused() {
        crmSearchMonitor.trackTodayViewSearch()
    }
}
