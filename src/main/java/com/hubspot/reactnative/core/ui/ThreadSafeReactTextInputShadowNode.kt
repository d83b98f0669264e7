package com.hubspot.reactnative.core.ui

import android.widget.EditText
import com.facebook.react.views.textinput.ReactTextInputShadowNode

/**
 * This shadow node is responsible for creating the EditText which is used during the layout phase in
 * order to determine the bounding frame of the text.
 */
internal class ThreadSafeReactTextInputShadowNode : ReactTextInputShadowNode() {
    /**
     * This method returns a new EditText built from the themed context, used when
     * laying out the ReactTextInput element.
     */
    override fun createInternalEditText(): EditText =
        EditText(
            themedContext,
            null,
            0
        )
}
