/*
 * Pairs a display name with the street address that MapCardView geocodes and pins.
 */
package com.hubspot.android.common.maps

data class LocationData(val displayName: String, val streetAddress: String)
