/*
 * Exposes the host app's credentials to JavaScript by reading them from the injected
 * AuthDependency and resolving the JS promise with a bridge map holding the hublet and portal id.
 */
package com.hubspot.reactnative.core.auth

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.hubspot.reactnative.core.integration.deps.AuthDependency

class AuthBridgeModule(
    context: ReactApplicationContext,
    private val authDependency: AuthDependency
) : ReactContextBaseJavaModule(context) {

    private fun getCredentials(): WritableMap {
        val map = Arguments.createMap()
        val credentials = authDependency.getCredentials()

        map.putString("hublet", credentials.hublet)
        map.putInt("portalId", credentials.portalId)

        return map
    }

    @ReactMethod
    fun getCredentials(promise: Promise) {
        promise.resolve(getCredentials())
    }

    override fun getName() = "AuthBridge"
}
