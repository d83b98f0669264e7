/*
 * Groups one support ticket's fields, holding Attachment values and a TicketType, and gives
 * subject and ticketType defaults.
 */
package com.hubspot.android.zorse.model

data class Ticket(
    val portalId: Int,
    val email: String,
    val language: String,
    val body: String,
    val attachments: List<Attachment>?,
    val subject: String = "Android Support Ticket",
    val userAgent: String,
    val ticketType: TicketType = TicketType.WEBTICKET
)
