/*
 * Holds the values XSourceHeaderInterceptor sends; a null sourceId omits that header.
 */
package com.hubspot.android.network

data class XSourceInfo(val mobileApp: String, val source: String, val sourceId: String?)
