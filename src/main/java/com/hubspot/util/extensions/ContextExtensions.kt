package com.hubspot.util.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import com.hubspot.android.util.LocalizedStrings

/**
 * Opens url in a browser; a url without scheme is opened as https. When no app can show web
 * pages, a toast says so.
 */
fun Context.openBrowserWithURL(url: String, flags: Int? = null) {
    val uri = Uri.parse(url).let { if (it.scheme.isNullOrEmpty()) Uri.parse("https://$url") else it }
    val intent = Intent(Intent.ACTION_VIEW, uri).apply { flags?.let { addFlags(it) } }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showLongToast(LocalizedStrings.CommonUtil.browserError)
    }
}

/**
 * Opens a maps app searching for location: the 0,0 coordinate with a q query makes it search for
 * the text. With no app that can show a map location, nothing happens.
 */
fun Context.openMapsFor(location: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(location)}")))
    } catch (e: ActivityNotFoundException) {
        // No app on the device can show a map location.
    }
}

fun Context.showShortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showShortToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showLongToast(@StringRes message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Whether an app with this package name is installed (and visible to this app).
 */
fun Context.isPackageInstalled(packageName: String): Boolean = try {
    packageManager.getPackageInfo(packageName, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
