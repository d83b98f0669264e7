/*
 * Resolves the activity's content view, the view the keyboard listener measures.
 */
package com.hubspot.android.common.android.keyboardlistener

import android.app.Activity
import android.view.View

internal fun Activity.getRootView(): View = findViewById<View>(android.R.id.content)
