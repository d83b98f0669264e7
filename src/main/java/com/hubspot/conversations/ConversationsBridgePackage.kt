/*
 * Registers the conversations native module with React Native: each call to createNativeModules
 * builds a fresh HSConversationsBridge for the given context, and no view managers are supplied.
 */
package com.hubspot.conversations

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class ConversationsBridgePackage : ReactPackage {
    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): MutableList<ViewManager<View, ReactShadowNode<*>>> {
        // No native views are exported, only the bridge module.
        return arrayListOf()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = mutableListOf<NativeModule>()
        modules.add(HSConversationsBridge(reactContext))
        return modules
    }
}
