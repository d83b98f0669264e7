/*
 * Picks the setup step from two keyboard checks and posts it as a SettingsMode for the hosting
 * activity.
 */
package com.hubspot.android.sales.keyboard.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.keyboard.util.KeyboardUtil
import javax.inject.Inject

class KeyboardSettingsViewModel @Inject constructor(
    private val keyboardUtil: KeyboardUtil
) : ViewModel() {

    private val settingsMode = LiveEvent<SettingsMode>()

    fun observeSettingsMode(): LiveData<SettingsMode> = settingsMode

    fun onStateUpdateRequired() {
        settingsMode.postValue(getMode())
    }

    /**
     * Enabled and selected gives CONFIRM_KEYBOARD. Enabled but not selected gives
     * SWITCH_INPUT_METHOD. When the keyboard is not enabled, the result is ENABLE_KEYBOARD
     * whatever the selection is.
     */
    private fun getMode() = when {
        keyboardUtil.isEnable() && keyboardUtil.isSelected() -> SettingsMode.CONFIRM_KEYBOARD
        keyboardUtil.isEnable() && !keyboardUtil.isSelected() -> SettingsMode.SWITCH_INPUT_METHOD
        else -> SettingsMode.ENABLE_KEYBOARD
    }

    enum class SettingsMode {
        ENABLE_KEYBOARD,
        SWITCH_INPUT_METHOD,
        CONFIRM_KEYBOARD
    }
}
