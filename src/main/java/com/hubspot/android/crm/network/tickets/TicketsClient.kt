/*
 * Declares an empty tickets client interface with no endpoints or members.
 */
package com.hubspot.android.crm.network.tickets

interface TicketsClient
