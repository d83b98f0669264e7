// Stand-in for TouchImageView (com.ortiz.touchview, not served): an AppCompatImageView whose image can
// be pinch-zoomed (1x to 4x), panned while zoomed, and reset with a double tap.
package com.ortiz.touchview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (zoom * detector.scaleFactor).coerceIn(MIN_ZOOM, MAX_ZOOM) / zoom
            zoom *= factor
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    /**
     * No fling is handled, so panning stops when the finger lifts; the library's TouchImageView
     * keeps the image moving after a fling.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom <= MIN_ZOOM) return false
            zoomMatrix.postTranslate(-distanceX, -distanceY)
            applyZoom()
            return true
        }

        // A double tap only resets the zoom here; the library's view also zooms in when it is
        // double-tapped at minimum zoom.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetZoom()
            return true
        }
    })

    fun resetZoom() {
        zoom = MIN_ZOOM
        zoomMatrix.reset()
        applyZoom()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The super constructor can set the image before this class's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (zoomMatrix != null) resetZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (drawable == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(zoom > MIN_ZOOM)
        return true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyZoom()
    }

    /** Fits the image to the view (centred), then applies the zoom, kept so the image covers what it can. */
    private fun applyZoom() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        val fit = Matrix().apply {
            setRectToRect(
                RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER,
            )
        }
        val shown = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        Matrix(fit).apply { postConcat(zoomMatrix) }.mapRect(shown)
        zoomMatrix.postTranslate(boundDelta(shown.left, shown.right, width), boundDelta(shown.top, shown.bottom, height))
        scaleType = ScaleType.MATRIX
        imageMatrix = fit.apply { postConcat(zoomMatrix) }
    }

    /** Shift that keeps [start, end] over the view's [0, size]: centred if smaller, no gaps if larger. */
    private fun boundDelta(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - (end - start)) / 2 - start
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    private companion object {
        const val MIN_ZOOM = 1f
        const val MAX_ZOOM = 4f
    }
}
