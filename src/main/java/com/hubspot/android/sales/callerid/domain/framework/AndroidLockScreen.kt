package com.hubspot.android.sales.callerid.domain.framework

import android.app.KeyguardManager
import android.content.Context
import javax.inject.Inject

/**
 * Reads the lock state from the KeyguardManager each time it is asked.
 */
class AndroidLockScreen @Inject constructor(private val context: Context) : LockScreen {

    override fun screenIsLocked(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isKeyguardLocked
    }
}
