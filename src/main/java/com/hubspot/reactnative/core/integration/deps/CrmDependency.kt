package com.hubspot.reactnative.core.integration.deps

import android.content.Intent
import com.hubspot.reactnative.core.integration.result.IntentResultHandler
import com.hubspot.reactnative.core.integration.result.RNPromise
import java.util.HashMap
import kotlin.Pair

/**
 * A "CRM" dependency allows the client app to implement CRM views natively.
 */
interface CrmDependency {
    /**
     * Returns an intent and a result handler when displaying the ticket creation page
     */
    fun displayTicketCreation(defaultAttributes: HashMap<String, String>, promise: RNPromise): Pair<Intent, IntentResultHandler>

    /**
     * Returns an intent and a result handler when displaying the ticket search page
     */
    fun displayTicketSearch(promise: RNPromise): Pair<Intent, IntentResultHandler>

    /**
     * Returns an intent and a result handler when displaying a ticket detail page
     */
    fun displayTicketDetail(ticketId: Long, promise: RNPromise): Pair<Intent, IntentResultHandler>

    /**
     * Returns an intent and a result handler when displaying the contact creation page
     */
    fun displayContactCreation(defaultAttributes: HashMap<String, String>, promise: RNPromise): Pair<Intent, IntentResultHandler>

    /**
     * Returns an intent and a result handler when displaying the contact search page
     */
    fun displayContactSearch(promise: RNPromise): Pair<Intent, IntentResultHandler>

    /**
     * Returns an intent and a result handler when displaying a contact detail page
     */
    fun displayContactDetail(contactId: Long, promise: RNPromise): Pair<Intent, IntentResultHandler>
}
