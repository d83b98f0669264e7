/*
 * Carries two one-way messages over the app-local LocalBroadcastManager. One asks for the task
 * that follows a given current task id, and the other replies with the next task id. Each
 * direction has a private receiver class that owns its action and extra key, so senders and
 * observers meet only through these methods. The observe methods return the registered receiver,
 * which the caller must later pass to safeUnregister.
 */
package com.hubspot.android.sales.tasks.util.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import javax.inject.Inject

// Requests and delivers the id of the next task through local broadcasts.
class NextTaskBroadcastManager @Inject constructor() {

    private class RequestNextTaskBroadcastReceiver(
        val onNextTaskRequested: (currentTaskId: Long) -> Unit
    ) : BroadcastReceiver() {

        companion object {
            const val ACTION = "request-next-task"
            const val EXTRA_KEY = "current-task-id"
        }

        override fun onReceive(context: Context, intent: Intent) {
            // Ignores any intent whose action is not ACTION, even though the registered filter
            // already limits delivery.
            if (intent.action != ACTION) return
            // If the extra is missing, the callback receives -1L rather than a real id.
            onNextTaskRequested(intent.getLongExtra(EXTRA_KEY, -1L))
        }
    }

    fun requestNextTaskId(context: Context, currentTaskId: Long) {
        val intent = Intent(RequestNextTaskBroadcastReceiver.ACTION).apply {
            putExtra(RequestNextTaskBroadcastReceiver.EXTRA_KEY, currentTaskId)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * With a null context nothing is registered and null is returned; otherwise the receiver stays
     * registered until it is passed to safeUnregister with a context.
     */
    fun observeNextTaskRequest(context: Context?, onNextTaskRequested: (currentTaskId: Long) -> Unit): BroadcastReceiver? {
        if (context == null) return null
        val br = RequestNextTaskBroadcastReceiver(onNextTaskRequested)
        LocalBroadcastManager.getInstance(context).registerReceiver(
            br,
            IntentFilter(RequestNextTaskBroadcastReceiver.ACTION)
        )

        return br
    }

    private class NextTaskBroadcastReceiver(
        val onNextTaskIdReceived: (nextTaskId: Long) -> Unit
    ) : BroadcastReceiver() {

        companion object {
            const val ACTION = "next-task"
            const val EXTRA_KEY = "next-task-id"
        }

        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != ACTION) return
            // Uses the same -1L default as the request receiver when the extra is absent.
            onNextTaskIdReceived(intent.getLongExtra(EXTRA_KEY, -1L))
        }
    }

    fun sendNextTaskId(context: Context, nextTaskId: Long) {
        val intent = Intent(NextTaskBroadcastReceiver.ACTION).apply {
            putExtra(NextTaskBroadcastReceiver.EXTRA_KEY, nextTaskId)
        }

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun observeNextTask(context: Context?, onNextTaskIdReceived: (nextTaskId: Long) -> Unit): BroadcastReceiver? {
        if (context == null) return null

        val br = NextTaskBroadcastReceiver(onNextTaskIdReceived)

        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(br, IntentFilter(NextTaskBroadcastReceiver.ACTION))

        return br
    }

    /**
     * Ignores null arguments, so the nullable result of either observe method can be passed
     * straight in.
     */
    fun safeUnregister(context: Context?, broadcast: BroadcastReceiver?) {
        if (context == null) return
        if (broadcast == null) return

        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcast)
    }
}
