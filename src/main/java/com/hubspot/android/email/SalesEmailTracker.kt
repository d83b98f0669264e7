/*
 * Turns email-screen actions into tracking events and enqueues each one. The class has no state,
 * so Dagger can build it through its empty injectable constructor.
 */
package com.hubspot.android.email

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class SalesEmailTracker @Inject constructor() {

  fun trackComposeEmailViewed() {
    TrackingEvents.ComposeEmailViewed().enqueue()
  }

  fun trackChangeInbox() {
    TrackingEvents.TrackedEmailChangeInbox().enqueue()
  }

  fun trackSentTemplate() {
    TrackingEvents.SentTemplate().enqueue()
  }

  /**
   * Recipient counts arrive as Double, so callers convert whole counts, for example 3 To
   * recipients becomes 3.0.
   */
  fun trackSendEmail(
    numberOfBccContacts: Double,
    numberOfCcContacts: Double,
    numberOfToContacts: Double
  ) {
    TrackingEvents.RecordInteractionSentEmail(
      numberOfBccContacts,
      numberOfCcContacts,
      numberOfToContacts
    ).enqueue()
  }
}
