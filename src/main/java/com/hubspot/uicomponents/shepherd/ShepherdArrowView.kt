/*
 * Draws a solid right triangle that fills the view, with its right-angle corner set by the
 * shepherd_arrow_position attribute and its color and corner rounding also read from XML. The
 * constructor resolves the paint and position once. onDraw rebuilds the shared path from the
 * current width and height on every draw, so the triangle scales with the layout.
 */
package com.hubspot.uicomponents.shepherd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.hubspot.uicomponents.R

class ShepherdArrowView : View {

    companion object {
        private const val POSITION_TOP_LEFT = 0
        private const val POSITION_TOP_RIGHT = 1
        private const val POSITION_BOTTOM_LEFT = 2
        private const val POSITION_BOTTOM_RIGHT = 3
    }
    private val paint = Paint()
    private val path = Path()
    /**
     * The constructor always overwrites this value, and any value outside 0 to 3 makes onDraw draw
     * nothing.
     */
    private var position = -1

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShepherdArrowView, 0, 0)
        paint.color = array.getColor(
            R.styleable.ShepherdArrowView_shepherd_arrow_color,
            Color.BLACK
        )
        // Rounds the triangle's corners by this radius; the default of 0 leaves them sharp.
        paint.pathEffect = CornerPathEffect(
            array.getDimension(
                R.styleable.ShepherdArrowView_shepherd_arrow_corner_radius,
                0f
            )
        )
        position = array.getInt(R.styleable.ShepherdArrowView_shepherd_arrow_position, POSITION_TOP_RIGHT)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The path is reused across draws, so the old segments must be cleared before new ones are
        // added.
        path.reset()
        when(position) {
            // With width 20 and height 10 the points are (0,10), (0,0) and (20,10), giving a
            // vertical left edge and a bottom edge with the tip at the top-left corner.
            POSITION_TOP_LEFT -> {
                path.moveTo(0f, height.toFloat())
                path.lineTo(0f, 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                canvas.drawPath(path, paint)
            }
            POSITION_TOP_RIGHT -> {
                path.moveTo(0f, height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                canvas.drawPath(path, paint)
            }
            POSITION_BOTTOM_LEFT -> {
                path.moveTo(0f, 0f)
                path.lineTo(0f, height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                canvas.drawPath(path, paint)
            }
            POSITION_BOTTOM_RIGHT -> {
                path.moveTo(0f, 0f)
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                canvas.drawPath(path, paint)
            }
        }
    }

}
