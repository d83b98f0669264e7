/*
 * Serves as the tracker's (Throwable) -> Unit callback, forwarding each throwable to the app
 * logger as an infrastructure exception with a fixed message.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger

/**
 * Logs errors emitted by the HubSpot Tracker
 */
internal object TrackerErrorLogger: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Logger.logException(
            throwable = throwable,
            from = From.INFRASTRUCTURE,
            message = "Tracker error"
        )
    }
}
