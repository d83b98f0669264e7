/*
 * Wraps the Android owner an image load is made from: a fragment, an activity or a view, with one
 * subclass per kind.
 */
package com.hubspot.android.image

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

sealed class ImageLoadContext {
    class ImageLoadFragmentContext(
        val fragment: Fragment
    ) : ImageLoadContext()

    class ImageLoadActivityContext(
        val activity: Activity
    ) : ImageLoadContext()

    class ImageLoadViewContext(
        val view: View
    ) : ImageLoadContext()
}
