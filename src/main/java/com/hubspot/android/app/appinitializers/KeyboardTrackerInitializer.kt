/*
 * Enqueues a keyboard-install tracking event at startup only when the keyboard interface reports
 * itself enabled. The event always carries true, so a disabled keyboard produces no event rather
 * than a false one.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.keyboard.KeyboardInterface
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class KeyboardTrackerInitializer @Inject constructor(
    private val keyboardInterface: KeyboardInterface
) : AppInitializer {
   override fun init(application: Application) {
      if (keyboardInterface.isEnable()) {
         TrackingEvents.KeyboardInstall(true).enqueue()
      }
   }
}
