/*
 * Builds a vertical callout from an inflated binding and fills in its title, body, arrow, badge
 * and call-to-action from XML attributes at construction. Public setters change the text, the
 * arrow and the click handlers after construction. show and hide fade the whole view over 250 ms,
 * and by default the dismiss button calls hide.
 */
package com.hubspot.uicomponents.shepherd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.hubspot.uicomponents.R
import com.hubspot.uicomponents.databinding.ViewShepherdBinding
import com.hubspot.util.addAnimationListener

class ShepherdView : LinearLayout {

    /**
     * This runs before any constructor body, so init can already reach the inflated child views.
     * Inflating with this view as the root attaches them to this layout.
     */
    private val binder = ViewShepherdBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShepherdView, 0, 0)
        array.getString(R.styleable.ShepherdView_shepherd_title)?.let {
            setTitle(it)
        }

        array.getString(R.styleable.ShepherdView_shepherd_message)?.let {
            setBody(it)
        }

        val arrowPositionId = array.getInt(
            R.styleable.ShepherdView_show_shepherd_arrow,
            ArrowPosition.NONE.value
        )
        // fromId uses first with a predicate, so an attribute value outside 0 to 4 throws
        // NoSuchElementException.
        setArrowPosition(ArrowPosition.fromId(arrowPositionId))
        
        if (array.hasValue(R.styleable.ShepherdView_shepherd_badge)) {
            // The stored integer is used as an ordinal (0 NEW, 1 BETA, 2 FREE), and any other
            // value throws an index error. Only the matching badge is made visible; the other two
            // keep the visibility they were inflated with.
            when (Badge.values()[array.getInt(R.styleable.ShepherdView_shepherd_badge, 0)]) {
                Badge.NEW -> {
                    binder.shepherdBadgeNew.visibility = View.VISIBLE
                }
                Badge.BETA -> {
                    binder.shepherdBadgeBeta.visibility = View.VISIBLE
                }
                Badge.FREE -> {
                    binder.shepherdBadgeFree.visibility = View.VISIBLE
                }
            }
        } else {
            binder.shepherdBadgeNew.visibility = View.GONE
            binder.shepherdBadgeBeta.visibility = View.GONE
            binder.shepherdBadgeFree.visibility = View.GONE
        }

        if (array.hasValue(R.styleable.ShepherdView_shepherd_cta)) {
            binder.shepherdCallToActionGroup.visibility = View.VISIBLE
            binder.shepherdCallToAction.text =
                array.getString(R.styleable.ShepherdView_shepherd_cta)
        } else {
            binder.shepherdCallToActionGroup.visibility = View.GONE
        }
        array.recycle()

        // This is the default dismiss behavior. setOnDismissListener replaces it, because a view
        // holds only one click listener, so a caller's dismiss listener must call hide itself if
        // the view should fade out.
        binder.shepherdDismissButton.setOnClickListener {
            hide()
        }
    }

    fun setArrowPosition(arrowPosition: ArrowPosition) {
        // Hiding all four first means at most one arrow is ever visible, and NONE leaves them all
        // hidden.
        listOf(
            binder.shepherdArrowTopLeft,
            binder.shepherdArrowTopRight,
            binder.shepherdArrowBottomLeft,
            binder.shepherdArrowBottomRight
        ).forEach { it.visibility = View.GONE }

        when (arrowPosition) {
            ArrowPosition.TOP_LEFT -> {
                binder.shepherdArrowTopLeft.visibility = View.VISIBLE
            }
            ArrowPosition.TOP_RIGHT -> {
                binder.shepherdArrowTopRight.visibility = View.VISIBLE
            }
            ArrowPosition.BOTTOM_LEFT -> {
                binder.shepherdArrowBottomLeft.visibility = View.VISIBLE
            }
            ArrowPosition.BOTTOM_RIGHT -> {
                binder.shepherdArrowBottomRight.visibility = View.VISIBLE
            }
            ArrowPosition.NONE -> {
            }
        }
    }

    fun setOnClickListener(listener: (View) -> Unit) {
        // The listener is attached to the inner container rather than to this view, so taps are
        // received on the container's area.
        binder.shepherdContainer.setOnClickListener(listener)
    }

    fun setOnDismissListener(listener: (View) -> Unit) {
        binder.shepherdDismissButton.setOnClickListener(listener)
    }

    fun setTitle(title: Int) {
        setTitle(resources.getString(title))
    }

    fun setTitle(title: String) {
        binder.shepherdTitle.text = title
    }

    fun setBody(body: Int) {
        setBody(resources.getString(body))
    }

    fun setBody(body: String) {
        binder.shepherdBody.text = body
    }

    fun hide() {
        clearAnimation()
        // Forcing the view visible at full opacity makes the fade always start from 1, even if a
        // show animation was partway through. The view is set to GONE only when the fade ends.
        visibility = View.VISIBLE
        alpha = 1f
        animate().setDuration(250).alpha(0f).addAnimationListener(onEnd = {
            visibility = View.GONE
        })
    }

    fun show() {
        clearAnimation()
        visibility = View.VISIBLE
        // Starting at 0 makes the fade-in run from fully transparent whatever the prior state was.
        alpha = 0f
        animate().setDuration(250).alpha(1f)
    }

    /**
     * These values differ from ShepherdArrowView's position attribute, which numbers the same four
     * corners 0 to 3.
     */
    enum class ArrowPosition(val value: Int) {
        NONE(0),
        TOP_LEFT(1),
        TOP_RIGHT(2),
        BOTTOM_LEFT(3),
        BOTTOM_RIGHT(4);

        companion object {
            fun fromId(id: Int) = values().first { it.value == id }
        }
    }

    private enum class Badge {
        NEW,
        BETA,
        FREE
    }
}
