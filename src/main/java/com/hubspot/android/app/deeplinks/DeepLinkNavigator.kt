/*
 * Resolves a URI to a screen, returning null when the URI is unrecognised.
 */
package com.hubspot.android.app.deeplinks

import android.content.Context
import android.net.Uri

interface DeepLinkNavigator {

    fun navigateWithUri(context: Context, uri: Uri): DeepLinkScreen?
}
