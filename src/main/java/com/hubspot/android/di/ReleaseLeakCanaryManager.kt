/*
 * LeakCanaryManager that always reports leak detection as off and ignores any request to turn it
 * on.
 */
package com.hubspot.android.di

import com.hubspot.android.app.settings.development.LeakCanaryManager

class ReleaseLeakCanaryManager : LeakCanaryManager {
  override fun isLeakCanaryEnabled(): Boolean {
    return false
  }

  override fun setLeakCanaryEnabled(enabled: Boolean) {}
}
