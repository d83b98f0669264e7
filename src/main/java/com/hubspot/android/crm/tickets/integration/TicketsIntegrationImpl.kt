/*
 * Returns a new TicketListWrapperFragment on each call; it has no dependencies, so an empty
 * injectable constructor is enough.
 */
package com.hubspot.android.crm.tickets.integration

import com.hubspot.android.crm.tickets.list.wrapper.TicketListWrapperFragment
import javax.inject.Inject

class TicketsIntegrationImpl @Inject constructor() : TicketsIntegration {
    override fun getTicketListWrapperFragment(): TicketListWrapperFragment {
        return TicketListWrapperFragment()
    }
}
