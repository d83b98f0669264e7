/*
 * Single-method contract that lets a caller start the card scanner.
 */
package com.hubspot.android.bizcard.integration

interface BusinessCardScannerNavigator {
    fun startCardScanner()
}
