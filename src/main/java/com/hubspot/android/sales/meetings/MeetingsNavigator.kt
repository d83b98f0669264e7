/*
 * Declares the navigation hooks the meetings feature needs from its host: two return Intents to
 * launch, possibly null, and the other two navigate directly from a given Fragment.
 */
package com.hubspot.android.sales.meetings

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.models.CrmItemType

interface MeetingsNavigator {
    fun selectAssociation(): Intent?

    fun createMeeting(associationId: Long, crmItemType: CrmItemType): Intent?

    /**
     * Navigate to create a Contact
     */
    fun navigateToCreateContact(fragment: Fragment, resultCode: Int, name: String?, email: String)

    /**
     *  Navigate to contact detail page
     */
    fun navigateToContact(fragment: Fragment, contactId: Long)
}
