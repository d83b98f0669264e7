/*
 * Reads and writes the LeakCanary on/off switch that DevelopmentRepository exposes.
 */
package com.hubspot.android.app.settings.development

interface LeakCanaryManager {
    fun isLeakCanaryEnabled(): Boolean

    fun setLeakCanaryEnabled(enabled: Boolean)
}
