/*
 * Lists sorted by these property names are requested in descending order.
 */
package com.hubspot.crm.lists.usecase

internal val ORDER_DESC_PROPERTIES = listOf("hs_lastmodifieddate",
    "hs_lastactivitydate",
    "hs_ticket_priority",
    "hs_createdate",
    "createdate"
)
