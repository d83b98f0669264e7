/*
 * Turns the stored install referrer URL into the tracker's referrer parameters, recomputed on each
 * read.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.app.install.ReferrerUrl
import com.hubspot.android.tracker.model.TrackerProperties

internal class TrackerReferrerProvider(
    private val initializer: TrackerInitializer
) : TrackerProperties.ReferrerProvider {
    /**
     * Provides the referrer parameters required by the HubSpot Tracker
     */
    override val referrerParams: TrackerProperties.ReferrerParams? get() {
        // With no stored referrer URL the getter returns null before any ReferrerUrl is built;
        // otherwise its UTM fields, anid and gclid are copied across one to one.
        val url = ReferrerUrl(initializer.installReferrerRepository.getReferrerUrl() ?: return null)
        return TrackerProperties.ReferrerParams(
            utmSource = url.utmSource,
            utmMedium = url.utmMedium,
            utmTerm = url.utmTerm,
            utmContent = url.utmContent,
            utmCampaign = url.utmCampaign,
            anid = url.anid,
            gclid = url.gclid
        )
    }
}
