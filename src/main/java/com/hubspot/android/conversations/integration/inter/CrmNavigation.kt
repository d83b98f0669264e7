/*
 * Declares one navigation hook that opens the detail screen of a contact identified by vid.
 */
package com.hubspot.android.conversations.integration.inter

import android.content.Context

interface CrmNavigation {

    fun displayContactDetails(context: Context, vid: Long)
}
