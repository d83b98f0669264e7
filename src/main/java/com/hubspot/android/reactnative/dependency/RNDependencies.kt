/*
 * Supplies the top-level HSReactFeature.Dependencies: the injected core dependencies plus the
 * custom React packages to register.
 */
package com.hubspot.android.reactnative.dependency

import com.facebook.react.ReactPackage
import com.hubspot.conversations.ConversationsBridgePackage
import com.hubspot.reactnative.core.integration.HSReactFeature

import javax.inject.Inject

class RNDependencies @Inject constructor(
    coreDependencies: CoreDependencies
) : HSReactFeature.Dependencies {
    override val coreDependencies: HSReactFeature.Dependencies.Core = coreDependencies

    /**
     * The getter builds a new list holding a fresh ConversationsBridgePackage on every read.
     */
    override val customBridges: List<ReactPackage>
        get() = listOf(ConversationsBridgePackage())
}
