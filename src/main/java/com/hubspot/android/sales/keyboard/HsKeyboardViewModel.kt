/*
 * Base view model for keyboard pages; it makes onCleared public so HsKeyboardView can call it on
 * detach.
 */
package com.hubspot.android.sales.keyboard

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel

open class HsKeyboardViewModel:ViewModel() {

    @CallSuper
    public override fun onCleared() {
        super.onCleared()
    }
}
