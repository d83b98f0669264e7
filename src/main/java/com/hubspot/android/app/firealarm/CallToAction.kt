/*
 * Holds a link address and the label the alarm banner shows for it.
 */
package com.hubspot.android.app.firealarm

data class CallToAction(val url: String, val ctaText: String)
