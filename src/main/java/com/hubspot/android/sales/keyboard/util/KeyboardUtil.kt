/*
 * Reports whether this app's keyboard is enabled in the system and whether it is the current
 * default input method, reading system state again on each call.
 */
package com.hubspot.android.sales.keyboard.util

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.keyboard.HsInputMethod
import javax.inject.Inject

class KeyboardUtil @Inject constructor(private val context: Context) {

    fun isEnable(): Boolean =
        getInputMethodList().any {
            // Matches on package name only, so any enabled input method from this app's package
            // counts.
            it.packageName == context.applicationContext.packageName
        }

    fun isSelected(): Boolean {
        HsInputMethod::class.simpleName?.let {
            // The default-input-method setting holds a component name, which counts as selected
            // when it ends with HsInputMethod's simple name; a null setting gives false.
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
                ?.endsWith(it) == true
        }

        return false
    }
    private fun getInputMethodList(): List<InputMethodInfo> {
        return (context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.enabledInputMethodList
            ?: run {
                Logger.logWarning(
                    ClassCastException(),
                    From.SALES,
                    "INPUT_METHOD_SERVICE not found in the getSystemService()",
                )
                // A missing or uncastable service makes isEnable return false.
                emptyList()
            }
    }
}
