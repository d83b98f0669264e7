/*
 * Creates Firebase Performance traces by name and returns null instead of throwing when creation
 * fails.
 */
package com.hubspot.android.auth

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import javax.inject.Inject

/*
 * Creates Firebase Performance tracking traces
 */

class FirebasePerfMonitor @Inject constructor() {
    fun createTrace(name: String): Trace? = try {
        FirebasePerformance.getInstance().newTrace(name)
    } catch (e: Exception) {
        // Any exception yields null, so callers must handle a missing trace.
        null
    }


}
