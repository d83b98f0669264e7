/*
 * Reports which kind of choice the user made for a card property. A property with an id counts as
 * VALUE whatever saveSelected is; without an id, saveSelected gives NOT_ON_CARD, and otherwise
 * SKIP.
 */
package com.hubspot.bizcard.report

import com.hubspot.android.logger.Logger
import com.hubspot.bizcard.model.Property
import com.hubspot.bizcard.report.PropertyTypeEvent.NOT_ON_CARD
import com.hubspot.bizcard.report.PropertyTypeEvent.SKIP
import com.hubspot.bizcard.report.PropertyTypeEvent.VALUE

class BizCardReport {

  companion object {
    private const val BIZCARD_EVENT = "BizCardEvent"

    fun sendSelectPropertyEvent(property: Property, saveSelected: Boolean) {
      val event = when (property.id) {
        null -> if (saveSelected) NOT_ON_CARD else SKIP
        else -> VALUE
      }

      Logger.report(BIZCARD_EVENT, mapOf("event" to "SELECT_PROPERTY", "value" to event.name))
    }
  }
}
