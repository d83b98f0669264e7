package com.hubspot.android.app.settings.home

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * ViewModel for the [com.hubspot.android.app.settings.home.SettingsFragment]
 */
class SettingsViewModel @Inject constructor() : ViewModel()
