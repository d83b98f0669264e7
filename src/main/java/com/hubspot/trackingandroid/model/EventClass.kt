/*
 * Enumerates the categories a tracking event can be assigned.
 */
package com.hubspot.trackingandroid.model

enum class EventClass {
    CREATION,
    ERROR,
    EXPOSURE,
    INTERACTION,
    NONE,
    SIGNUP,
    USAGE,
    VIEW,
    WARNING,
    ACTIVATION
}
