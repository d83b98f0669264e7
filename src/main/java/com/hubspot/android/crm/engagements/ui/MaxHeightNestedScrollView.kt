/*
 * Caps a NestedScrollView's height at the window's visible display frame minus a footer height
 * read from XML. It reports to a listener when the view reaches or leaves that cap. Measuring
 * applies the cap. Layout changes and footer updates re-check it, and a stored flag keeps repeated
 * checks from firing duplicate callbacks.
 */
package com.hubspot.android.crm.engagements.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.hubspot.android.crm.engagements.R
import kotlin.properties.Delegates

class MaxHeightNestedScrollView : NestedScrollView {
    interface OnLayoutChange {
        fun onHeightChange(atMaxHeight: Boolean) {}
    }

    /**
     * Defaults to a no-op object, so updateView can call it safely even during construction.
     */
    var listener: OnLayoutChange = object : OnLayoutChange {}

    /**
     * Holds the last at-max state reported to the listener. It starts false, so the first callback
     * can only be onHeightChange(true).
     */
    private var hasNotifiedMax = false
    /**
     * Every assignment re-runs updateView. That includes the one in setUpAttributes during
     * construction, when height is still 0.
     */
    private var footerHeight by Delegates.observable(0f) { _, _, _ ->
        updateView()
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // Skipped in the layout editor, so no styled attributes are read there.
        if (isInEditMode) return
        setUpAttributes(attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Re-checks only when the bounds actually changed, which avoids redundant checks on every
        // layout pass.
        if (changed) {
            updateView()
        }
    }

    private fun setUpAttributes(attributes: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(attributes, R.styleable.MaxHeightNestedScrollView, 0, 0)
        footerHeight = array.getDimension(R.styleable.MaxHeightNestedScrollView_footerHeight, 0f)
        array.recycle()
    }

    /**
     * AT_MOST lets content smaller than the cap keep its own height. Example: with a 1800px
     * visible frame and a 200.7px footer, the cap is 1800 - 200 = 1600px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val modifiedHeightMeasureSpec =
            MeasureSpec.makeMeasureSpec(getMaxHeight(), MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec)
    }

    private fun getMaxHeight(): Int {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        // toInt truncates the float footer height, dropping any fraction.
        return rect.height() - footerHeight.toInt()
    }

    private fun atMaxHeight(): Boolean {
        // Compares the current laid-out height with a freshly computed cap, so a change in the
        // visible frame alone can also flip the result.
        return getMaxHeight() == height
    }

    // Notifies the listener only when the at-max-height state flips.
    private fun updateView() {
        // xor is true only when the stored flag and the live check disagree. Example: flag false
        // and view at cap gives true, so the flag becomes true and the listener gets true; a later
        // check off the cap flips it back and reports false.
        if (hasNotifiedMax xor atMaxHeight()) {
            hasNotifiedMax = !hasNotifiedMax
            listener.onHeightChange(hasNotifiedMax)
        }
    }
}
