/*
 * Implements KeyboardInterface by pointing settings at KeyboardSettingsActivity and passing the
 * enabled check to KeyboardUtil.
 */
package com.hubspot.android.sales.keyboard

import android.content.Context
import android.content.Intent

import com.hubspot.android.sales.keyboard.settings.app.KeyboardSettingsActivity
import com.hubspot.android.sales.keyboard.util.KeyboardUtil

import javax.inject.Inject

class InternalKeyboardInterface @Inject constructor(
    private val keyboardUtil: KeyboardUtil
) : KeyboardInterface {
    override fun getSettingsIntent(context: Context): Intent {
        // Builds an explicit intent for the settings screen; starting it is left to the caller.
        return Intent(context, KeyboardSettingsActivity::class.java)
    }

    override fun isEnable(): Boolean {
        return keyboardUtil.isEnable()
    }
}
