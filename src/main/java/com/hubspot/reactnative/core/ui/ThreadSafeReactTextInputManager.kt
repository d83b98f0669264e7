/*
 * Gives a ReactTextInputManager subclass the stock text input module name and makes it build its
 * own shadow node for layout measurement.
 */
package com.hubspot.reactnative.core.ui

import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.views.text.ReactBaseTextShadowNode
import com.facebook.react.views.textinput.ReactTextInputManager

@ReactModule(name = ReactTextInputManager.REACT_CLASS)
internal class ThreadSafeReactTextInputManager : ReactTextInputManager() {
    /**
     * Creates the [ThreadSafeReactTextInputShadowNode] used to measure the text input layout
     */
    override fun createShadowNodeInstance(): ReactBaseTextShadowNode {
        // A new node is created on each call, one per text input.
        return ThreadSafeReactTextInputShadowNode()
    }
}
