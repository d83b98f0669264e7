/*
 * Contract for opening the keyboard's settings screen and checking whether the keyboard is
 * enabled.
 */
package com.hubspot.android.sales.keyboard

import android.content.Context
import android.content.Intent

interface KeyboardInterface {

    fun getSettingsIntent(context: Context): Intent

    fun isEnable():Boolean
}
