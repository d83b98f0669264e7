package com.hubspot.util.extensions

import android.content.Intent

/**
 * returns true if intent action is either [Intent.ACTION_SEND] or [Intent.ACTION_SEND_MULTIPLE]
 */
fun Intent.isShareIntent(): Boolean {
    // A null action matches neither constant, so it gives false.
    return this.action == Intent.ACTION_SEND || this.action == Intent.ACTION_SEND_MULTIPLE
}

/**
 * returns the [Intent] itself if it is a share intent otherwise will return null
 */
fun Intent.takeIfShareIntent(): Intent? {
    return if (this.isShareIntent()) this else null
}
