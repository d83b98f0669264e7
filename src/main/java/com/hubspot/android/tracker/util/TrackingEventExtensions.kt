/*
 * Hands this event to the shared tracker's queue. When shared() returns null, the event is dropped
 * without any error.
 */
package com.hubspot.android.tracker.util

import com.hubspot.android.tracker.Tracker
import com.hubspot.trackingandroid.model.TrackingEvent

fun TrackingEvent.enqueue() {
    Tracker.shared()?.enqueue(this)
}
