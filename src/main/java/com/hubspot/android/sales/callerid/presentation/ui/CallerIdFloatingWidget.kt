package com.hubspot.android.sales.callerid.presentation.ui

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.hubspot.android.sales.callerid.util.CallerIdMonitor
import com.hubspot.android.sales.callerid.util.NotificationUtil
import dagger.android.DaggerService
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Foreground service that shows one layout over other apps while a call is going on. Subclasses
 * give the layout and fill it in onViewCreated; the view is removed again in onDestroy.
 */
abstract class CallerIdFloatingWidget : DaggerService() {

    @Inject
    lateinit var callerIdMonitor: CallerIdMonitor

    @Inject
    internal lateinit var notificationUtil: NotificationUtil

    protected val disposable = CompositeDisposable()

    protected val windowManager: WindowManager by lazy {
        getSystemService(WINDOW_SERVICE) as WindowManager
    }

    protected lateinit var floatingView: View
        private set

    protected lateinit var layoutParams: WindowManager.LayoutParams
        private set

    /**
     * Distance of the widget from the top of the screen, in pixels.
     */
    protected open val widgetYPosition: Int
        get() = 0

    @LayoutRes
    abstract fun getLayout(): Int

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // Injection happens in super.onCreate.
        super.onCreate()
        // Started with startForegroundService, so it must go to the foreground right away.
        startForeground(FOREGROUND_NOTIFICATION_ID, notificationUtil.getForegroundNotification())
        floatingView = LayoutInflater.from(this).inflate(getLayout(), null)
        layoutParams = createLayoutParams()
        windowManager.addView(floatingView, layoutParams)
        onViewCreated()
    }

    protected open fun onViewCreated() {}

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    @Suppress("DEPRECATION")
    private fun createLayoutParams(): WindowManager.LayoutParams {
        // TYPE_PHONE is the overlay type before API 26, TYPE_APPLICATION_OVERLAY after.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        return WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
            x = 0
            y = widgetYPosition
        }
    }

    override fun onDestroy() {
        disposable.clear()
        windowManager.removeView(floatingView)
        super.onDestroy()
    }

    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 4242
    }
}
