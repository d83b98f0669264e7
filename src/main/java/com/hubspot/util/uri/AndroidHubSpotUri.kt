package com.hubspot.util.uri

import android.net.Uri

/**
 * HubSpotUri over an android.net.Uri; a null uri has no path and no parameters.
 */
class AndroidHubSpotUri(private val uri: Uri?) : HubSpotUri {
    override val path: String?
        get() = uri?.path

    override fun getQueryParameter(key: String): String? =
        uri?.takeIf { it.isHierarchical }?.getQueryParameter(key)
}
