/*
 * Toolbar whose onTouchEvent always returns false, so touches reaching it are reported as
 * unhandled.
 */
package com.hubspot.bizcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar

@Suppress("unused")
class NonClickableToolbar(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
