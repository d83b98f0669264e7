package com.hubspot.util.uri

/**
 * The parts of a deep link URI that the link handlers read, so they can run without
 * android.net.Uri.
 */
interface HubSpotUri {
    val path: String?

    fun getQueryParameter(key: String): String?
}
