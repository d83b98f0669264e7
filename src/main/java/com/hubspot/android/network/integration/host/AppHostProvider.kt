/*
 * Supplies an app host string through a single get call.
 */
package com.hubspot.android.network.integration.host

interface AppHostProvider {
    fun get(): String
}
