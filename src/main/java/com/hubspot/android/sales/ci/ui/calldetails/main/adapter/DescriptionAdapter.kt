/*
 * Supplies the title, subtitle and tap intent for an ExoPlayer playback notification from a call
 * model kept in mutable fields. init must run before the notification manager asks for content.
 * After release, every callback falls back to null or an empty title.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main.adapter

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsFragment
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel

internal class DescriptionAdapter : PlayerNotificationManager.MediaDescriptionAdapter {

    private var context: Context? = null
    private var callDetails: CallDetailsUiModel? = null

    fun init(context: Context, callDetails: CallDetailsUiModel) {
        this.context = context
        this.callDetails = callDetails
    }

    fun release() {
        this.context = null
        this.callDetails = null
    }

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        val context = context ?: return null
        val callDetails = callDetails ?: return null
        val intent = CallDetailsFragment.getIntent(context, callDetails.id)
        // SINGLE_TOP with CLEAR_TOP brings an existing copy of the target activity to the front
        // instead of stacking another. Request code 0 with FLAG_UPDATE_CURRENT makes repeated
        // calls refresh one PendingIntent.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getCurrentContentText(player: Player): String? = callDetails?.subtitle

    override fun getCurrentContentTitle(player: Player): String = callDetails?.title ?: ""

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? = null
}
