/*
 * Turns the avatar dimension resource into a square pixel size for avatar download requests.
 */
package com.hubspot.android.crm.repositories.avatar

import android.content.Context
import com.hubspot.android.crm.network.avatars.AvatarSizeParams
import com.hubspot.android.crm.repositories.R
import javax.inject.Inject

class AvatarDownloadSizeCalculator @Inject constructor(
    private val context: Context
) {
    fun getAvatarDownloadSize(): AvatarSizeParams {
        // getDimension returns pixels as a float, and toInt truncates any fraction.
        val customAvatarSize = context.resources.getDimension(R.dimen.avatar_size).toInt()
        return AvatarSizeParams(customAvatarSize, customAvatarSize)
    }
}
