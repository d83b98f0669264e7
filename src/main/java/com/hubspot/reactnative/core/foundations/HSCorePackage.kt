/*
 * Registers the core bridge module and a text input view manager with React Native. It hands the
 * tracking and initialization dependencies it was built with to each bridge it creates.
 */
package com.hubspot.reactnative.core.foundations

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency
import com.hubspot.reactnative.core.ui.ThreadSafeReactTextInputManager

class HSCorePackage(
    private val trackingDependency: TrackingDependency,
    private val initializationReporterDependency: InitializationReporterDependency
) :
    ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // A new HSCoreBridge is built for each React context, and all of them share the same
        // dependency objects.
        return listOf(HSCoreBridge(reactContext, trackingDependency, initializationReporterDependency))
    }

    /**
     * ThreadSafeReactTextInputManager is the only view manager this package supplies.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(
        ThreadSafeReactTextInputManager()
    )
}
