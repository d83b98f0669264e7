package com.hubspot.android.app.appinitializers

import com.hubspot.android.logger.Logger

/**
 * Logs messages emitted by the HubSpot Tracker at error level
 */
internal object TrackerMessageLogger: (String) -> Unit {
    override fun invoke(message: String) {
        // Every message goes to error level, whatever its real severity.
        Logger.e(message)
    }
}
