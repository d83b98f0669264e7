/*
 * Child fragments implementing this are told when Today View is pulled to refresh.
 */
package com.hubspot.android.sales.today.integration

interface OnTodayRefreshListener {
    fun onRefresh()
}
