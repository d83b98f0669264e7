package com.hubspot.android.app.settings.home

/**
 * Destinations the settings screen can open; the implementer decides how each one is shown.
 */
interface SettingsNavigator {
  /**
   * Navigates to the account selection
   */
  fun navigateToAccountSelection()

  /**
   * Navigates to the notification settings
   */
  fun navigateToNotificationSettings()

  /**
   * Navigates to the development settings
   */
  fun navigateToDevelopmentSettings()

  /**
   * Navigates to Zorse
   */
  fun navigateToZorse()
}
