/*
 * Parses a referrer query string into a map with lowercased keys and exposes seven of its
 * parameters as nullable properties.
 */
package com.hubspot.android.app.install

import android.net.UrlQuerySanitizer
import java.util.Locale

class ReferrerUrl(url: String) {

    private val params: Map<String, String?>

    val utmSource: String?
    val utmMedium: String?
    val utmTerm: String?
    val utmContent: String?
    val utmCampaign: String?
    val anid: String?
    val gclid: String?

    init {
        val query = UrlQuerySanitizer()
        // No parameters are registered with this sanitizer, so without this flag none would be
        // read.
        query.allowUnregisteredParamaters = true
        query.parseQuery(url)

        // Lowercasing lets "UTM_Source=abc" still give utmSource "abc"; a repeated key keeps its
        // last value, and an absent key yields null.
        params = query.parameterList.associate { it.mParameter.lowercase(Locale.getDefault()) to it.mValue }
        utmSource = params["utm_source"]
        utmMedium = params["utm_medium"]
        utmTerm = params["utm_term"]
        utmContent = params["utm_content"]
        utmCampaign = params["utm_campaign"]
        anid = params["anid"]
        gclid = params["gclid"]
    }
}
