package com.hubspot.uicomponents.toast

import com.google.android.material.snackbar.ContentViewCallback

/**
 * The toast content needs no animation of its own: the bar slides in and out as a whole.
 */
class ToastSnackBarViewCallback : ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) = Unit

    override fun animateContentOut(delay: Int, duration: Int) = Unit
}
