/*
 * Posts a single signal at creation. MutableLiveData keeps that value, so each new observer,
 * including one from a recreated view, receives it again.
 */
package com.hubspot.android.sales.keyboard.settings.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class KeyboardConfirmationViewModel @Inject constructor() : ViewModel() {

    private val showKeyboardLiveEvent = MutableLiveData<Unit>()

    init {
        showKeyboardLiveEvent.postValue(Unit)
    }

    fun observeShowKeyboard(): LiveData<Unit> = showKeyboardLiveEvent
}
