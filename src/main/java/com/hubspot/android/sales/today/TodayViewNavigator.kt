/*
 * Lets the Today view reach CRM search through an intent and a focus callback.
 */
package com.hubspot.android.sales.today

import android.content.Intent

interface TodayViewNavigator{

    val crmSearchIntent: Intent

    fun onCrmSearchFocused()
}
