/*
 * Maps a call state to a UIStarter that shows the matching caller ID surface: a full-screen
 * activity or an expanded widget service while ringing, a compact widget service once off hook,
 * and nothing when idle. Each start posts its launch on one main-thread handler after the given
 * delay. Each stop cancels every pending post on that handler before closing its own surface.
 * Because all starters share that handler, a stop from any starter also drops a launch queued by a
 * different type.
 */
package com.hubspot.android.sales.callerid.presentation

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.hubspot.android.sales.callerid.domain.CallState
import com.hubspot.android.sales.callerid.domain.framework.LockScreen
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdCompactWidgetService
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdFullScreenActivity

import javax.inject.Inject

class CallerIdFactory @Inject constructor(
    private val context: Context,
    private val lockScreen: LockScreen
) {

    /**
     * A new anonymous starter is built on every call. The lock state is read now, not when start
     * runs. For example, RINGING with the screen locked yields a FULL_SCREEN starter, and RINGING
     * with it unlocked yields an EXPANDED one.
     */
    fun createForState(state: CallState): UIStarter {
        return when (state) {
            CallState.RINGING -> getRingingStarter(lockScreen.screenIsLocked())
            CallState.OFFHOOK -> getCompactServiceUIStarter()
            CallState.IDLE -> getIdleUIStarter()
        }
    }

    private fun getRingingStarter(locked: Boolean): UIStarter {
        return if (locked) getFullScreenUIStarter() else getExpandedServiceUIStarter()
    }

    private fun getFullScreenUIStarter(): UIStarter {
        return object : UIStarter() {
            override val type: Type
                get() = Type.FULL_SCREEN

            override fun start(phoneNumber: String, delay: Long) {
                super.start(phoneNumber, delay)
                handler
                    .postDelayed({
                        val intent = Intent(context, CallerIdFullScreenActivity::class.java)
                        intent.putExtra("phoneNumber", phoneNumber)
                        // An activity started from outside an existing task, such as from a
                        // service or application context, needs this flag.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }, delay)

            }

            override fun stop() {
                super.stop()
                handler.removeCallbacksAndMessages(null)
                // Unlike the service starters, this one closes nothing directly. It announces the
                // end of the call with a local broadcast, which reaches only receivers registered
                // with LocalBroadcastManager in this process.
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("callFinished"))
            }
        }
    }

    private fun getExpandedServiceUIStarter(): UIStarter {

        return object : UIStarter() {
            override val type: Type
                get() = Type.EXPANDED

            override fun start(phoneNumber: String, delay: Long) {
                super.start(phoneNumber, delay)
                handler
                    .postDelayed({
                        val intent = Intent(context, CallerIdExpandedWidgetService::class.java)
                        intent.putExtra("phoneNumber", phoneNumber)
                        // Before API 26, ContextCompat falls back to startService. From API 26 on,
                        // the started service must call startForeground promptly or the system
                        // raises an error.
                        ContextCompat.startForegroundService(context, intent)
                    }, delay)
            }

            override fun stop() {
                super.stop()
                handler.removeCallbacksAndMessages(null)
                // stopService does nothing when the service is not running, so stop is harmless if
                // the delayed start never fired.
                context.stopService(
                    Intent(
                        context,
                        CallerIdExpandedWidgetService::class.java
                    )
                )
            }
        }
    }

    private fun getCompactServiceUIStarter(): UIStarter {
        return object : UIStarter() {
            override val type: Type
                get() = Type.COMPACT

            override fun start(phoneNumber: String, delay: Long) {
                super.start(phoneNumber, delay)
                handler
                    .postDelayed({
                        val intent = Intent(context, CallerIdCompactWidgetService::class.java)
                        intent.putExtra("phoneNumber", phoneNumber)
                        ContextCompat.startForegroundService(context, intent)
                    }, delay)
            }

            override fun stop() {
                super.stop()
                handler.removeCallbacksAndMessages(null)
                context.stopService(Intent(context, CallerIdCompactWidgetService::class.java))
            }
        }
    }

    private fun getIdleUIStarter(): UIStarter {
        // This starter overrides only type, so start and stop keep whatever UIStarter does by
        // default.
        return object : UIStarter() {
            override val type: Type
                get() = Type.NONE
        }
    }

    private companion object {
        // Shared: stop() runs on a new starter, so it must cancel the start an earlier one posted.
        val handler = Handler(Looper.getMainLooper())
    }
}
