package com.hubspot.android.crm.contacts.integration

import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.crm.integration.MeetingAttendeeContactInfo

/**
 * Public facing api for contacts.  Use this to start contact related activities
 */
interface ContactsIntegration {

    /**
     * Get the contact list fragment. See [ContactListFragment].
     */
    fun getContactListFragment(): Fragment

    /**
     * Get the intent for the contact sort. See [ContactSortFragment].
     *
     * @param selectedSort The selected sort.
     */
    fun getContactSortIntent(selectedSort: Int): Intent

    /**
     * Get the intent for the contact filter See [ContactFilterFragment].
     *
     * @param selectedFilterId Selected filter id.
     */
    fun getContactFilterIntent(selectedFilterId: Int): Intent


    /**
     * Get the intent for create contact.  See [ContactCreateFragment].
     *
     * @param enableImport Enable import button.
     * @param enableScanner Enable scanner button.
     * @param showRecordOnComplete Show the record after create is submitted if true.
     * @param meetingAttendeeContactInfo Optional meeting attendee info passed to the create screen.
     */
    fun getContactCreateIntent(
        enableImport: Boolean = true,
        enableScanner: Boolean = true,
        showRecordOnComplete: Boolean = true,
        meetingAttendeeContactInfo: MeetingAttendeeContactInfo? = null
    ): Intent

    /**
     * Get the intent for the card scanner.  See [CrmCardScannerActivity]
     *
     * @param showRecordOnComplete Show the record after create is submitted if true.
     */
    fun getCrmBusinessCardScanner(showRecordOnComplete: Boolean = true): Intent

    /**
     * Get the intent for the imported contacts list, see [ImportedContactListFragment].
     */
    fun getImportedContactsList(
        importId: Long
    ): Intent
}
