/*
 * Turns fragment callbacks into one-shot events. A click becomes a request to show the picker. An
 * input-method change becomes a selection event only when keyboardUtil.isSelected() returns true.
 */
package com.hubspot.android.sales.keyboard.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.sales.keyboard.util.KeyboardUtil
import javax.inject.Inject

class SwitchInputMethodViewModel @Inject constructor(
    private val keyboardUtil: KeyboardUtil
) : ViewModel() {
    private val navigateToSwitchKeyboards = LiveEvent<Unit>()
    private val keyboardSelected = LiveEvent<Unit>()

    fun observeShowSwitchInputMethod(): LiveData<Unit> = navigateToSwitchKeyboards

    fun observeKeyboardSelected(): LiveData<Unit> = keyboardSelected

    fun onSwitchKeyboardClicked() = navigateToSwitchKeyboards.postValue(Unit)

    fun onInputMethodChanged() {
        // A change to any other state posts nothing, so the activity is not refreshed.
        if (keyboardUtil.isSelected()) {
            keyboardSelected.postValue(Unit)
        }
    }
}
