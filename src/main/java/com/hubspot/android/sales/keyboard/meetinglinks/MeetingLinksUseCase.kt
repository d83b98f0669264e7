/*
 * Fetches meeting links from the email feature and logs how many came back. The showTeamAsset
 * setting picks the source: portal-wide links count as team assets, and the user's own links count
 * as user assets.
 */
package com.hubspot.android.sales.keyboard.meetinglinks

import com.hubspot.android.email.integration.EmailFeature
import com.hubspot.android.email.integration.model.RepositoryResult
import com.hubspot.android.sales.keyboard.settings.repository.SettingsRepository
import com.hubspot.android.sales.keyboard.tracker.KeyboardTracker

import io.reactivex.Single

import javax.inject.Inject

class MeetingLinksUseCase @Inject constructor(
    private val emailFeature: EmailFeature,
    private val settingsRepository: SettingsRepository,
    private val keyboardTracker: KeyboardTracker
) {

    fun execute(): Single<RepositoryResult> {
        // Counting runs only for an Ok result. Other RepositoryResult cases pass through
        // unchanged, and a failed Single never reaches doOnSuccess.
        return getMeetingsLink().doOnSuccess {
            (it as? RepositoryResult.Ok)?.let {
                countMeetings(it)
            }
        }
    }

    private fun getMeetingsLink(): Single<RepositoryResult> {
        // Any value other than true, including false, selects the user's own links.
        return when (settingsRepository.showTeamAsset) {
            true -> emailFeature.getPortalMeetingsLinks()
            else -> emailFeature.getUserMeetingLinks()
        }
    }

    private fun countMeetings(result: RepositoryResult.Ok) {
        keyboardTracker
            .logAssetCount(KeyboardTracker.AssetType.MEETING,
                when (settingsRepository.showTeamAsset) {
                    true -> KeyboardTracker.AssetOwner.TEAM
                    else -> KeyboardTracker.AssetOwner.USER
                },
                result.list.size
            )
    }
}
