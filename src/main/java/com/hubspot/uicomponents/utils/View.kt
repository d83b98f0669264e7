/*
 * Extension helpers for views: toggle a themed ripple background, widen a view's touch area
 * through its parent's TouchDelegate, and convert dp and screen size using the system display
 * metrics. The hit-area functions post to the parent, so they read the view's bounds after the
 * parent's next layout pass rather than at call time.
 */
package com.hubspot.uicomponents.utils

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup

/**
 * Below API M, or when disabled, the background is set to null, so any earlier background is
 * removed as well.
 */
fun View.setRippleEnabled(isItemEnabled: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isItemEnabled) {
        val selectableItemBackground = TypedValue()
        // Passing true resolves references, so resourceId holds the final drawable resource for
        // the current theme.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            selectableItemBackground,
            true
        )
        setBackgroundResource(selectableItemBackground.resourceId)
    } else {
        background = null
    }
}

/**
 * Grows all four sides by area pixels. For example, a hit rect of (10,10,50,50) with area 8
 * becomes (2,2,58,58). The default parent must be a ViewGroup for the cast to succeed.
 */
fun View.expandViewHitAreaBy(area: Int = 0, parentView: ViewGroup = parent as ViewGroup) {
    parentView.post {
        val rect = Rect()

        getHitRect(rect)
        rect.apply {
            left -= area
            top -= area
            right += area
            bottom += area
        }
        // A parent holds only one touch delegate, so widening a second child of the same parent
        // replaces the first.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.expandViewHitAreaBy(
    left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0,
    parentView: ViewGroup = parent as ViewGroup
) {
    parentView.post {
        val rect = Rect()
        getHitRect(rect)

        rect.apply {
            this.left -= left
            this.top -= top
            this.right += right
            this.bottom += bottom
        }
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

/**
 * Converts a value in dp to whole pixels with the system display density.
 */
val Number.dp2px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * The screen size in pixels.
 */
val screenRectPx: Rect
    get() = Resources.getSystem().displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }

/**
 * The screen size in dp.
 */
val screenRectDp: Rect
    get() = Resources.getSystem().displayMetrics.run {
        // Dividing pixels by density and then truncating rounds down. For example, 1080 px at
        // density 2.625 gives 411 dp.
        Rect(0, 0, (widthPixels / density).toInt(), (heightPixels / density).toInt())
    }
