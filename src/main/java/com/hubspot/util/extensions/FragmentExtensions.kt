/*
 * Fragment helpers for the host window: hiding the soft keyboard and setting the status bar color
 * with dark or light icons.
 */
package com.hubspot.util.extensions

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * closes keyboard if it was open
 */
fun Fragment.closeKeyboard() {
    val context = requireContext()
    // Skipped when the fragment has no view or it is not attached to a window.
    view?.let { activity ->
        activity.rootView?.windowToken?.let { windowToken ->
            val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun Fragment.setStatusBarColor(@ColorInt color: Int, flags: Int, iconsColor: StatusBarIconsColor) {
    activity?.window?.run {
        var newFlags = flags
        // The light-icon bit needs API 23; older versions keep the flags as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            newFlags = when (iconsColor) {
                StatusBarIconsColor.BLACK -> flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                StatusBarIconsColor.WHITE -> flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        // Replaces the whole visibility value rather than merging with existing flags.
        decorView.systemUiVisibility = newFlags

        activity?.window?.statusBarColor = color
    }
}
