/*
 * Turns meetings-screen navigation requests into Intents built by the injected CrmNavigator. Some
 * methods return the Intent for the caller to launch, and others start it from the given Fragment.
 * Anvil contributes the class as the MeetingsNavigator binding in the Singleton scope, and it
 * holds no state besides the navigator.
 */
package com.hubspot.android.app.sales.meetings

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.integration.MeetingAttendeeContactInfo
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.CrmItemType.COMPANY
import com.hubspot.android.crm.models.CrmItemType.CONTACT
import com.hubspot.android.crm.models.CrmItemType.DEAL
import com.hubspot.android.crm.models.CrmItemType.TICKET
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.sales.meetings.MeetingsNavigator
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class MeetingsNavigatorImpl @Inject constructor(private val crmNavigator: CrmNavigator) :
    MeetingsNavigator {

    /**
     * Builds a picker over contacts, companies, deals and tickets, passing no existing
     * associations and false as the third argument.
     */
    override fun selectAssociation(): Intent =
        crmNavigator.getCrmMultiObjectPickerIntent(
            listOfNotNull(CONTACT, COMPANY, DEAL, TICKET).map(CrmItemType::crmObjectTypeId),
            emptyMap(),
            false
        )

    /**
     * Creates a meeting engagement tied to the record whose id and object type are given.
     */
    override fun createMeeting(associationId: Long, crmItemType: CrmItemType): Intent =
        crmNavigator.getEngagementCreateIntent(
            associationId,
            crmItemType.crmObjectTypeId,
            EngagementType.MEETING
        )

    override fun navigateToContact(fragment: Fragment, contactId: Long) {
        fragment.startActivity(
            crmNavigator.getCrmRecordIntent(
                contactId,
                CONTACT.crmObjectTypeId
            )
        )
    }

    /**
     * The result comes back to the fragment's onActivityResult under the code passed as
     * resultCode.
     */
    override fun navigateToCreateContact(
        fragment: Fragment,
        resultCode: Int,
        name: String?,
        email: String
    ) {
        // The attendee's email and possibly-null name are wrapped together so the new contact form
        // can use them.
        fragment.startActivityForResult(
            crmNavigator.getContactCreateIntent(
                false,
                false,
                false,
                MeetingAttendeeContactInfo(email, name)
            ),
            resultCode
        )
    }
}
