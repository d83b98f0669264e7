/*
 * Ends the email flow, with the host finishing as sent or cancelled.
 */
package com.hubspot.android.email

interface EmailNavigator {
  fun emailSent()
  fun cancel()
}
