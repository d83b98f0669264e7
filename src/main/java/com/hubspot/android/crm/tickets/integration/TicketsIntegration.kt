/*
 * Exposes the ticket list screen to callers as a plain Fragment.
 */
package com.hubspot.android.crm.tickets.integration

import androidx.fragment.app.Fragment

interface TicketsIntegration {
    fun getTicketListWrapperFragment(): Fragment
}
