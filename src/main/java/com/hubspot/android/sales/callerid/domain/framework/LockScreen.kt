/*
 * Hides behind one query whether the device screen is currently locked.
 */
package com.hubspot.android.sales.callerid.domain.framework

interface LockScreen {
    fun screenIsLocked(): Boolean
}
