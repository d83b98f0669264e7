/*
 * Switches the keyboard back to the input method used before it, using the service's own call on
 * API 28 and later and the InputMethodManager window-token call on older versions. When either
 * call reports failure, it opens the system input method picker instead, so the user can still
 * pick a keyboard.
 */
package com.hubspot.android.sales.keyboard.util

import android.content.Context
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

class InputMethodSwitcher @Inject constructor() {

    fun switchToLastInputMethod(inputMethodService: InputMethodService) {
        val fallbackMeasures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            !inputMethodService.switchToPreviousInputMethod()
        } else {
            !switchToLastInputMethodPre28(inputMethodService)
        }
        if (fallbackMeasures) {
            showInputMethodPicker(inputMethodService)
        }
    }

    private fun switchToLastInputMethodPre28(
        inputMethodService: InputMethodService,
    ): Boolean {
        val inputMethodManager = getInputMethodManager(inputMethodService)
        // The token comes from the service's window attributes; if the window or its attributes
        // are null, no switch is tried and false comes back, which leads to the picker.
        val token = inputMethodService.window.window?.attributes?.token
        return inputMethodManager?.let {
            token?.let { token -> it.switchToLastInputMethod(token) }
        } ?: false
    }

    fun showInputMethodPicker(context: Context) {
        getInputMethodManager(context)?.showInputMethodPicker()
    }

    private fun getInputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
