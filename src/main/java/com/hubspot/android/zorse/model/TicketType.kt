/*
 * Lists the three kinds a Ticket can take, and Ticket defaults to WEBTICKET.
 */
package com.hubspot.android.zorse.model

enum class TicketType {
    OUTBOUND_PHONE,
    WEBTICKET,
    FEEDBACK
}
