/*
 * Builds the screens for creating, showing and searching contacts and tickets. Each method returns
 * a pair: an Intent from `CrmNavigator` for that screen, and a result handler that wraps the
 * caller's promise. Creation pairs resolve with the new record id, detail pairs resolve with no
 * value, and search pairs resolve with the first picked id of the matching type. Creation and
 * search cancel the promise when there is no id.
 */
package com.hubspot.android.reactnative.crm

import android.content.Intent
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.reactnative.crm.result.CrmObjectCreationResultHandler
import com.hubspot.android.reactnative.crm.result.CrmObjectPickerResultHandler
import com.hubspot.android.reactnative.crm.result.CrmRecordResultHandler
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise
import javax.inject.Inject

class CrmDependencyImpl @Inject constructor(private val crmNavigator: CrmNavigator) : CrmDependency {

    /**
     * `defaultAttributes` pre-fills the new contact form.
     */
    override fun displayContactCreation(
        defaultAttributes: HashMap<String, String>,
        promise: RNPromise
    ): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmObjectCreateIntent(
            CrmItemType.CONTACT.crmObjectTypeId,
            defaultAttributes
        ),
        CrmObjectCreationResultHandler(promise)
    )

    /**
     * Opening a record hands nothing back, so the handler resolves the promise with no value.
     */
    override fun displayContactDetail(contactId: Long, promise: RNPromise): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmRecordIntent(contactId, CrmItemType.CONTACT.crmObjectTypeId),
        CrmRecordResultHandler(promise)
    )

    /**
     * The picker is limited to contacts with no associated items. The handler gets the same type
     * id, so it reads the picked contacts from the result.
     */
    override fun displayContactSearch(promise: RNPromise): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmMultiObjectPickerIntent(
            types = listOf(CrmItemType.CONTACT.crmObjectTypeId),
            associatedItems = emptyMap()
        ),
        CrmObjectPickerResultHandler(CrmItemType.CONTACT.crmObjectTypeId, promise)
    )

    /**
     * Works like contact creation, but with the ticket type id.
     */
    override fun displayTicketCreation(
        defaultAttributes: HashMap<String, String>,
        promise: RNPromise
    ): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmObjectCreateIntent(CrmItemType.TICKET.crmObjectTypeId, defaultAttributes),
        CrmObjectCreationResultHandler(promise)
    )

    /**
     * Works like contact detail, for tickets.
     */
    override fun displayTicketDetail(ticketId: Long, promise: RNPromise): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmRecordIntent(ticketId, CrmItemType.TICKET.crmObjectTypeId),
        CrmRecordResultHandler(promise)
    )

    /**
     * The type id given to the picker and the one given to the handler must match, or the handler
     * finds no ids and cancels.
     */
    override fun displayTicketSearch(promise: RNPromise): Pair<Intent, IntentResultHandler> = Pair(
        crmNavigator.getCrmMultiObjectPickerIntent(listOf(CrmItemType.TICKET.crmObjectTypeId), emptyMap()),
        CrmObjectPickerResultHandler(CrmItemType.TICKET.crmObjectTypeId, promise)
    )

}
