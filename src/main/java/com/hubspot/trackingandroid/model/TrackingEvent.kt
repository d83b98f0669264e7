/*
 * Describes a tracking event by its name, category and version string.
 */
package com.hubspot.trackingandroid.model

interface TrackingEvent {

    val name: String

    val eventClass: EventClass

    val version: String
}
