/*
 * Builds the launch objects for the contact screens. Sort, filter, create and imported-list
 * intents all target SimpleFragmentActivity, name the fragment to attach in the
 * "fragment_class_name_to_attach" extra, and add that fragment's params object through withParams.
 * The card scanner intent opens its own activity with its params, and the contact list is returned
 * as a new fragment instance rather than an intent.
 */
package com.hubspot.android.crm.contacts.integration

import android.content.Context
import android.content.Intent
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.contacts.create.ContactCreateFragment
import com.hubspot.android.crm.contacts.filter.ContactFilterFragment
import com.hubspot.android.crm.contacts.list.ContactListFragment
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment
import com.hubspot.android.crm.contacts.scanner.CrmCardScannerActivity
import com.hubspot.android.crm.contacts.sort.ContactSortFragment
import com.hubspot.android.crm.integration.MeetingAttendeeContactInfo
import com.hubspot.util.withParams
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Anvil contributes this class as the ContactsIntegration binding in the component identified by
 * Singleton, so callers inject the interface and not this class.
 */
@ContributesBinding(Singleton::class)
class ContactsIntegrationImpl @Inject constructor(private val context: Context) : ContactsIntegration {

    override fun getContactListFragment() = ContactListFragment()

    /**
     * The same literal extra key appears in all four SimpleFragmentActivity intents here, so a
     * change to it has to be made in each of them.
     */
    override fun getContactSortIntent(selectedSort: Int) =
        Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", ContactSortFragment::class.java.name)
            .withParams(ContactSortFragment.ContactSortBundle(selectedSort))

    override fun getContactFilterIntent(selectedFilterId: Int) =
        Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", ContactFilterFragment::class.java.name)
            .withParams(ContactFilterFragment.ContactFilterBundle(selectedFilterId))

    /**
     * Overrides cannot redeclare defaults, so calls through the interface get true, true, true and
     * null for any omitted argument.
     */
    override fun getContactCreateIntent(
        enableImport: Boolean,
        enableScanner: Boolean,
        showRecordOnComplete: Boolean,
        meetingAttendeeContactInfo: MeetingAttendeeContactInfo?
    ) =
        Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", ContactCreateFragment::class.java.name)
            .withParams(
                ContactCreateFragment.ContactCreateScreenParams(
                    enableImport = enableImport,
                    enableScanner = enableScanner,
                    showRecordOnComplete = showRecordOnComplete,
                    meetingAttendeeContactInfo = meetingAttendeeContactInfo
                )
            )

    override fun getImportedContactsList(importId: Long) =
        Intent(context, SimpleFragmentActivity::class.java)
            .putExtra("fragment_class_name_to_attach", ImportedContactListFragment::class.java.name)
            .withParams(ImportedContactListFragment.ImportedContactListParams(importId = importId))

    /**
     * This intent has no fragment-name extra because it targets CrmCardScannerActivity directly.
     */
    override fun getCrmBusinessCardScanner(showRecordOnComplete: Boolean) = Intent(
        context,
        CrmCardScannerActivity::class.java
    ).withParams(CrmCardScannerActivity.CrmCardScannerActivityParams(showRecordOnComplete = showRecordOnComplete))

}
