/*
 * Creates one ReactNativeHost per bundle asset name on the first request and keeps it in a map, so
 * later calls with the same name return the same host. Each host loads the "index" module from its
 * bundle with developer support off. Its package list is the autolinked packages plus the auth,
 * CRM and core packages and any injected custom bridges.
 */
package com.hubspot.reactnative.core

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.hubspot.reactnative.core.auth.AuthPackage
import com.hubspot.reactnative.core.crm.CrmPackage
import com.hubspot.reactnative.core.foundations.HSCorePackage
import com.hubspot.reactnative.core.integration.HSReactFeature
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds strong references to ReactNativeHosts, one per bundle asset name.
 */
@Singleton
class HSReactHostRepository @Inject constructor(
    private val application: Application,
    private val reactActivity: HSReactActivity,
    private val dependencies: HSReactFeature.Dependencies
) {
    private val hosts: MutableMap<String, ReactNativeHost> = mutableMapOf()

    fun getReactNativeHost(bundleAssetName: String): ReactNativeHost {
        if (!hosts.containsKey(bundleAssetName)) {
            hosts[bundleAssetName] = object : ReactNativeHost(application) {
                override fun getPackages(): MutableList<ReactPackage> = getReactPackages()
                override fun getBundleAssetName(): String = bundleAssetName
                override fun getJSMainModuleName(): String = "index"
                // With this false, the fast-forward checks in HSReactDelegate never pass for hosts
                // built here.
                override fun getUseDeveloperSupport(): Boolean = false
            }
        }
        // The non-null assertion holds because the branch above inserts the key when it is
        // missing.
        return hosts[bundleAssetName]!!
    }

    /**
     * Runs each time a host asks for packages and constructs new Auth, Crm and HSCore package
     * instances on each call; custom bridges are appended last.
     */
    private fun getReactPackages(): MutableList<ReactPackage> = PackageList(application).packages.apply {
        val coreDependencies = dependencies.coreDependencies

        add(AuthPackage(coreDependencies.auth))
        add(CrmPackage(
            reactActivity,
            coreDependencies.crm,
            coreDependencies.resultHandlerRepository
        ))
        add(HSCorePackage(
            coreDependencies.tracking,
            coreDependencies.initializationReporter
        ))
        dependencies.customBridges.forEach {
            add(it)
        }
    }
}
