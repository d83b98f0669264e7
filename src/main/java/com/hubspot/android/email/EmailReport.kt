/*
 * Logs a SEND_EMAIL MobileSalesEvent that carries only the length of the body.
 */
package com.hubspot.android.email

import com.hubspot.android.logger.Logger

object EmailReport {

  fun logSendEmail(bodyLength: Int) {
    val eventType = "SEND_EMAIL"
    Logger.report(
      "MobileSalesEvent",
      mapOf(
        "event" to eventType,
        "bodyLength" to bodyLength
      )
    )
  }
}
