/*
 * Registers the CRM bridge with React Native. createNativeModules builds a single CrmBridgeModule
 * from the activity, CrmDependency and ResultHandlerRepository held by the package, so every
 * module it creates launches screens through that same activity and records handlers in that same
 * repository.
 */
package com.hubspot.reactnative.core.crm

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import com.hubspot.reactnative.core.HSReactActivity
import com.hubspot.reactnative.core.ResultHandlerRepository
import com.hubspot.reactnative.core.integration.deps.CrmDependency

class CrmPackage(
    private val reactActivity: HSReactActivity,
    private val crmDependency: CrmDependency,
    private val resultHandlerRepository: ResultHandlerRepository
) : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = mutableListOf<NativeModule>()

        modules.add(CrmBridgeModule(reactContext, reactActivity, crmDependency, resultHandlerRepository))

        return modules
    }

    /**
     * The list is empty because this package adds no view managers, only the bridge module.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<View, ReactShadowNode<*>>> = mutableListOf()
}
