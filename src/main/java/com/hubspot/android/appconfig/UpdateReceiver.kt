/*
 * Reloads app config when this broadcast arrives, keeping the broadcast alive with goAsync while a
 * coroutine runs the load under an 8-second timeout. The start, the finish and any exception are
 * reported under the AppConfig tag, and the pending result is finished afterward.
 */
package com.hubspot.android.appconfig

import android.content.Context
import android.content.Intent

import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class UpdateReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var loadAppConfigUseCase: LoadAppConfigUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Dagger injection happens in super.onReceive, so loadAppConfigUseCase must not be used
        // before this call.
        super.onReceive(context, intent)

        // goAsync lets onReceive return while the work continues, and finish must be called when
        // the work ends or the broadcast stays pending.
        val pendingResult = goAsync()

        Logger.report(
            "AppConfig",
            mapOf("reporter" to "UpdateReceiver", "message" to "Started receiver")
        )

        GlobalScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Logger.logException(throwable, From.INFRASTRUCTURE, "Error in UpdateReceiver")
            }
        ) {
            try {
                // A load taking longer than 8000 ms is cancelled with
                // TimeoutCancellationException, which the catch below reports.
                withTimeout(TIMEOUT_MS) {
                    loadAppConfigUseCase.execute()
                    Logger.report(
                        "AppConfig",
                        mapOf("reporter" to "UpdateReceiver", "message" to "Finished receiver")
                    )
                }
            } catch (e: Exception) {
                Logger.report(
                    "AppConfig",
                    mapOf("reporter" to "UpdateReceiver", "message" to "Receiver exception: ${e.message}")
                )
            }

            // This runs after both success and a caught exception, so the broadcast is released
            // either way.
            pendingResult.finish()
        }
    }

    companion object {
        private const val TIMEOUT_MS = 8000L
    }
}
