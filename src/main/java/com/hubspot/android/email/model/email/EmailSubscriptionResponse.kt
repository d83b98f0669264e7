/*
 * Holds the unsubscribes list of an email subscription response as strings.
 */
package com.hubspot.android.email.model.email

data class EmailSubscriptionResponse(val unsubscribes: List<String>)
