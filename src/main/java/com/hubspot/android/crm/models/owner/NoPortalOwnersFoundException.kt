/*
 * An IllegalStateException subtype with no message or cause of its own.
 */
package com.hubspot.android.crm.models.owner

class NoPortalOwnersFoundException : IllegalStateException()
