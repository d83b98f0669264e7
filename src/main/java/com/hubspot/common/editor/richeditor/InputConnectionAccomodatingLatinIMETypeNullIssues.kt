package com.hubspot.common.editor.richeditor

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

/**
 * Input connection wrapper that turns a single-character delete before the cursor into backspace key events.
 */
class InputConnectionAccomodatingLatinIMETypeNullIssues(
        target: InputConnection,
        mutable: Boolean) : InputConnectionWrapper(target, mutable) {

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // a single-character delete before the cursor is sent as a real backspace key press and release instead
        if (beforeLength == 1 && afterLength == 0) {
            // && short-circuits: if the down event is refused, no up event is sent. The result is
            // true only when both are accepted; other lengths pass through unchanged.
            return sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        } else {
            return super.deleteSurroundingText(beforeLength, afterLength)
        }
    }
}
