/*
 * Builds a chooser that opens any installed app able to handle a mailto link. It starts each app
 * at its launch screen rather than at a compose screen. It returns null when no such app can be
 * launched.
 */
package com.hubspot.android.auth.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable

object EmailClientUtils {
    fun emailClientIntent(context: Context): Intent? {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto: fake@gmail.com")
            .buildUpon()
            .appendQueryParameter("subject", "subject")
            .appendQueryParameter("body", "body")
            .build())

        val emailChoiceIntent: Intent?
        val resInfo: List<ResolveInfo> = context.packageManager.queryIntentActivities(emailIntent, 0)
        val intentList: MutableList<Intent?> = ArrayList()

        if (resInfo.size > 0) {
            for (resolveInfo in resInfo) {
                val packageName = resolveInfo.activityInfo.packageName
                // The launch intent opens the app's home screen, and packages without a launchable
                // entry are skipped.
                val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                    ?: continue
                intentList.add(intent)
            }
            // All matches may be skipped, so an empty list still yields null.
            if (intentList.isEmpty()) return null
            // The first intent becomes the chooser's target and the rest go in
            // EXTRA_INITIAL_INTENTS; for example, three apps give one target plus two extras.
            emailChoiceIntent = Intent.createChooser(intentList.removeAt(0), "")
            emailChoiceIntent!!.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable?>())
        } else {
            emailChoiceIntent = null
        }

        return emailChoiceIntent
    }
}
