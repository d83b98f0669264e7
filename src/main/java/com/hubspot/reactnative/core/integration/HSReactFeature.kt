/*
 * Declares the entry point to React screens. Through it a caller builds an Intent to start a
 * screen or clears stored data. It also defines the dependencies a host must supply: core services
 * plus extra React packages.
 */
package com.hubspot.reactnative.core.integration

import android.content.Context
import android.content.Intent
import com.facebook.react.ReactPackage
import com.hubspot.reactnative.core.ResultHandlerRepository
import com.hubspot.reactnative.core.integration.deps.AuthDependency
import com.hubspot.reactnative.core.integration.deps.CrmDependency
import com.hubspot.reactnative.core.integration.deps.InitializationReporterDependency
import com.hubspot.reactnative.core.integration.deps.TrackingDependency

interface HSReactFeature {

    interface Dependencies {
        interface Core {
            val auth: AuthDependency
            val crm: CrmDependency
            val initializationReporter: InitializationReporterDependency
            val resultHandlerRepository: ResultHandlerRepository
            val tracking: TrackingDependency
        }

        val coreDependencies: Core
        /**
         * Extra React packages the host supplies, alongside the core ones.
         */
        val customBridges: List<ReactPackage>
    }

    /**
     * Builds an Intent for a screen that runs moduleName from the named bundle asset, with
     * initialProps passed as one string.
     */
    fun getIntent(
        context: Context,
        moduleName: String,
        bundleAssetName: String,
        initialProps: String
    ): Intent

    fun clear(context: Context)

    companion object {
        // Each read creates a new HSReactFeatureImpl, so two reads never return the same object.
        val instance: HSReactFeature
            get() = HSReactFeatureImpl()
    }
}
