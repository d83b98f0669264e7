/*
 * Shows a draggable overlay window that logs every event emitted by Tracker.shared() as a growing,
 * auto-scrolling list with its properties. start() wires the close, clear and drag listeners, adds
 * the view to the WindowManager with overlay params, then subscribes to tracker events and handles
 * them on the main thread. Close removes the window and clears the subscription. The drag listener
 * shares two Y fields across touch events and moves only layoutParams.y.
 */
package com.hubspot.android.app.settings.development

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.hubspot.android.R
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.tracker.Tracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

class FloatingTrackerMonitor(private val application: Application) {

    /**
     * Cleared rather than disposed on close, so a CompositeDisposable stays reusable if start runs
     * again.
     */
    private val disposables = CompositeDisposable()

    private val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutInflater = LayoutInflater.from(application)
    /**
     * Inflated with a null parent, so only the window layoutParams size and place the view.
     */
    private val floatingView: View = layoutInflater.inflate(R.layout.floating_tracker_monitor_view, null)
    private val layoutParams: WindowManager.LayoutParams = getFloatingWidgetParams()

    /**
     * Raw screen Y of the touch-down and of the latest move. Their difference decides whether
     * dragging has begun.
     */
    private var touchEventStartingYPosition: Int = 0
    private var touchEventEndYPosition: Int = 0

    fun start() {
        val manager = windowManager
        floatingView.setOnTouchListener(getDragDropListener())
        floatingView.findViewById<View>(R.id.closeFloatingWindow).setOnClickListener {
            // Clearing the subscription stops rows from being added to the detached view.
            manager.removeView(floatingView)
            disposables.clear()
        }
        floatingView.findViewById<View>(R.id.clearTrackingHistory).setOnClickListener {
            // Only removes existing rows. The subscription keeps appending new events.
            floatingView.findViewById<LinearLayout>(R.id.eventHistory).removeAllViews()
        }
        windowManager.addView(floatingView, layoutParams)

        // When shared() returns null, the window still shows but never receives events.
        Tracker.shared()?.let { tracker ->
            disposables += tracker.observeEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (eventName, extraProperties) ->
                        val scroll = floatingView.findViewById<ScrollView>(R.id.eventHistoryScroll)
                        // Each event becomes one 18sp white title row, then one "- key: value" row
                        // per extra property.
                        val eventTitle = TextView(application).apply {
                            text = eventName
                            setTextColor(Color.WHITE)
                            textSize = 18f
                        }

                        floatingView.findViewById<LinearLayout>(R.id.eventHistory).addView(eventTitle)

                        extraProperties.forEach {
                            val props = TextView(application).apply {
                                text = "- ${it.key}: ${it.value}"
                                setTextColor(Color.WHITE)
                            }
                            floatingView.findViewById<LinearLayout>(R.id.eventHistory).addView(props)
                        }

                        // post defers the scroll until the new rows are laid out, so FOCUS_DOWN
                        // reaches the true bottom.
                        scroll.post { scroll.fullScroll(ScrollView.FOCUS_DOWN) }
                    },
                    { Logger.logException(it, From.INFRASTRUCTURE, "Error monitoring amplitude tracking") }
                )
        }
    }

    /**
     * TYPE_PHONE is deprecated from API 26 for app overlays, so TYPE_APPLICATION_OVERLAY is used
     * there.
     */
    private fun getType(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        WindowManager.LayoutParams.TYPE_PHONE
    }

    /**
     * Full width and content height. NOT_FOCUSABLE leaves key input to the app underneath, and
     * LAYOUT_NO_LIMITS lets the window be dragged past screen edges.
     */
    private fun getFloatingWidgetParams(): WindowManager.LayoutParams =
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            getType(),
            (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE),
            PixelFormat.TRANSLUCENT
        )

    private fun getDragDropListener(): View.OnTouchListener = View.OnTouchListener { _, event ->
        val diffY = (touchEventEndYPosition - touchEventStartingYPosition)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchEventStartingYPosition = event.rawY.toInt()
                touchEventEndYPosition = event.rawY.toInt()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_MOVE -> {
                val diffMovedY = (event.rawY.toInt() - touchEventEndYPosition)
                touchEventEndYPosition = event.rawY.toInt()
                // Requires at least 5px of travel and a single finger. Multi-finger or tiny moves
                // fall through to child views.
                if (abs(diffY) >= 5 && event.pointerCount == 1) {
                    layoutParams.y += diffMovedY
                    windowManager.updateViewLayout(floatingView, layoutParams)
                    return@OnTouchListener true
                }
                return@OnTouchListener false
            }

            else -> return@OnTouchListener false
        }
    }
}
