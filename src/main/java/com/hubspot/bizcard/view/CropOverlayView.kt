/*
 * Draws a closed polygon over its area, dims everything outside it, and lets one or more fingers
 * drag its corner handles. A touch picks the nearest vertex within twice the handle radius and
 * records it per pointer id in dragging; move events update those vertices, report the normalized
 * polygon through onPointMoved and redraw. onDraw rebuilds the path from points on each frame, so
 * points is the state shared by touch handling, drawing, cropRegion and saved state. Points start
 * as a rectangle inset by a quarter of the size on the first size change, unless points were set
 * earlier.
 */
package com.hubspot.bizcard.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Region
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.hubspot.bizcard.R
import com.hubspot.bizcard.model.PointF
import com.hubspot.bizcard.model.Polygon

/**
 * View that give user a possibility to select cropping region that is not necessary
 * a straight rectangle.
 */
class CropOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Handle radius of 12dp in pixels; it also sets touch reach, since a press grabs a vertex only
     * within twice this distance.
     */
    private val pointRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)

    private val points = mutableListOf<PointF>()
    /**
     * Maps a pointer id to the index in points of the vertex it drags; a pointer that missed every
     * vertex has no entry.
     */
    private val dragging = mutableMapOf<Int, Int>()

    private val path = Path()

    private val strokePaint: Paint

    private val pointPaint: Paint

    init {
        // Styled attributes are read only when attrs are given; colors fall back to a black stroke
        // and a white handle fill, and the array is recycled once both paints are built.
        val array: TypedArray? = attrs?.let { context.obtainStyledAttributes(it, R.styleable.CropOverlayView) }
        strokePaint = Paint().apply {
            color = array?.getColor(R.styleable.CropOverlayView_stroke_color, Color.BLACK) ?: Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics)
            isAntiAlias = true
        }
        pointPaint = Paint().apply {
            color = array?.getColor(R.styleable.CropOverlayView_circle_color, Color.WHITE) ?: Color.WHITE
            style = Paint.Style.FILL
        }
        array?.recycle()
    }

    var cropRegion: Polygon
        get() {
            val vertices = points
                    .mapTo(mutableListOf()) { com.hubspot.bizcard.model.PointF(it.x / drawingWidth, it.y / drawingHeight) }
            return Polygon(vertices)
        }
        set(value) {
            points.clear()
            points.addAll(value.vertices)
            invalidate()
        }

    /**
     * Called on every move event with the current cropRegion.
     */
    var onPointMoved: ((Polygon) -> Unit)? = null

    private val drawingWidth
        get() = width - paddingLeft - paddingRight

    private val drawingHeight
        get() = height - paddingTop - paddingBottom

    /**
     * When true, touches are ignored and onDraw fills the polygon interior darker instead of
     * drawing the outline and handles.
     */
    var frozen = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (frozen) {
            return false
        }

        // actionIndex identifies the pointer that went down or up; move events walk all pointers
        // instead, since any of them may have moved.
        val pointerIndex = event.actionIndex
        val pointerId = event.getPointerId(pointerIndex)
        val maskedAction = event.actionMasked

        when (maskedAction) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                onActionDown(pointerId, event.getX(pointerIndex), event.getY(pointerIndex))
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.pointerCount) {
                    onActionMove(event.getPointerId(i), event.getX(i), event.getY(i))
                }
                // Keeps parent views such as scroll containers from taking over the gesture while
                // a handle moves; released again on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                onActionUp(pointerId)
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }

    private fun onActionDown(pointerId: Int, x: Float, y: Float) {
        val touchPoint = PointF(x, y)
        // Example: with a radius of 36px, a touch 50px from the nearest vertex grabs it (50 < 72),
        // while a touch 80px away grabs nothing.
        val pointToDrag = points.minByOrNull { it -> it.dist(touchPoint) }?.takeIf {
            it.dist(touchPoint) < 2 * pointRadius
        }

        pointToDrag?.let { point ->
            dragging[pointerId] = points.indexOf(point)
        }
    }

    private fun onActionMove(pointerId: Int, newX: Float, newY: Float) {

        dragging[pointerId]?.let { point ->
            val oldPosition = points[point]
            // A coordinate at or beyond the view's edges keeps its old value, so a vertex can
            // slide along an edge but not leave the view; the bounds are the full width and
            // height, not the padded area.
            val x = if (newX > 0 && newX < width) newX else oldPosition.x
            val y = if (newY > 0 && newY < height) newY else oldPosition.y
            points[point] = PointF(x, y)

        }
        // Runs even when no pointer is dragging, so listeners hear about every move event.
        onPointMoved?.invoke(cropRegion)
        invalidate()
    }

    private fun onActionUp(pointerId: Int) {
        dragging.remove(pointerId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The path starts at the first vertex, draws lines through every vertex (the first lineTo
        // goes to that same point) and returns to the first to close the shape; with no points the
        // path stays empty.
        points.firstOrNull()?.let {
            path.moveTo(it.x, it.y)
        }
        points.forEach {
            path.lineTo(it.x, it.y)
        }
        points.firstOrNull()?.let {
            path.lineTo(it.x, it.y)
        }

        drawShadow(canvas)

        if (!frozen) {
            drawPath(canvas)
            drawPoints(canvas)
        } else {
            drawCutArea(canvas)
        }
    }

    private fun drawPath(canvas: Canvas) {
        canvas.drawPath(path, strokePaint)
    }

    private fun drawPoints(canvas: Canvas) {
        points.forEach {
            canvas.drawCircle(it.x, it.y, pointRadius, pointPaint)
            canvas.drawCircle(it.x, it.y, pointRadius, strokePaint)
        }
    }

    private fun drawShadow(canvas: Canvas) {
        canvas.save()
        // The DIFFERENCE clip limits the half-transparent black wash (alpha 127) to everything
        // outside the polygon.
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        canvas.drawARGB(127, 0, 0, 0)
        canvas.restore()
    }

    private fun drawCutArea(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
        // In the frozen state the inside of the polygon gets a darker wash (alpha 200).
        canvas.drawARGB(200, 0, 0, 0)
        canvas.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Adds the default rectangle only when points is empty, so points already set through
        // cropRegion or restored state stay unchanged.
        if (points.isEmpty()) {
            points.addAll(initialPointsPosition(w, h))
        }
    }

    private fun initialPointsPosition(w: Int, h: Int): List<PointF> {
        // Example: in a 400x200 view the corners are (100,50), (300,50), (300,150) and (100,150),
        // clockwise from the top left.
        val marginHorizontal = w / 4f
        val marginVertical = h / 4f
        return listOf(marginHorizontal to marginVertical,
                w - marginHorizontal to marginVertical,
                w - marginHorizontal to h - marginVertical,
                marginHorizontal to h - marginVertical).map {
            PointF(it.first, it.second)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(points, super.onSaveInstanceState())
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // States this view did not produce go straight to the superclass.
        state as? SavedState ?: run {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        points.apply {
            clear()
            addAll(state.points)
        }
    }

    data class SavedState(val points: List<PointF>, val superStat: Parcelable?) : BaseSavedState(superStat) {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Parcel layout is the point count, then each point, then the parent state;
            // createFromParcel reads in the same order, so both must change together.
            out.writeInt(points.size)
            points.forEach { it.writeToParcel(out, flags) }
            out.writeParcelable(superStat, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val listSize = parcel.readInt()
                    val innerPoints = ArrayList<PointF>(listSize)
                    (0 until listSize).forEach {
                        innerPoints += PointF.CREATOR.createFromParcel(parcel)
                    }
                    // The parent state is read back using this class's class loader.
                    val superState: Parcelable? = parcel.readParcelable(SavedState::class.java.classLoader)
                    return SavedState(innerPoints, superState)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
