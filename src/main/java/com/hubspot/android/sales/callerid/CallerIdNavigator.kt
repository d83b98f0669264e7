/*
 * Declares caller ID navigation: opening a contact or getting its intent, creating a prefilled
 * task, and showing a call outcome.
 */
package com.hubspot.android.sales.callerid

import android.content.Intent

import com.hubspot.android.sales.callerid.util.PrePopulatedTaskData

interface CallerIdNavigator {
    fun getNavigateToContactIntent(contactId: Long): Intent
    fun navigateToContact(contactId: Long)
    fun navigateToCreateTask(prePopulatedTaskData: PrePopulatedTaskData)
    fun showCallOutcome(contactId: Long)
}
