/*
 * Registers the auth bridge with React Native. Each call to createNativeModules builds one
 * AuthBridgeModule that shares the package's AuthDependency, and the package adds no view
 * managers.
 */
package com.hubspot.reactnative.core.auth

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.hubspot.reactnative.core.integration.deps.AuthDependency

class AuthPackage(
    private val authDependency: AuthDependency
) : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = mutableListOf<NativeModule>()

        modules.add(AuthBridgeModule(reactContext, authDependency))

        return modules
    }

    /**
     * The list is empty because this package contributes no native views, only the bridge module.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> = mutableListOf()
}
