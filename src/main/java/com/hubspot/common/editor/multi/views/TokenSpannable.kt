/*
 * Contract for chips in MultiTokenTextView: a selected state, and hiding marks a chip for
 * deletion.
 */
package com.hubspot.common.editor.multi.views

import android.os.Parcelable

interface TokenSpannable : Parcelable {
    var isSelected: Boolean
    val isHidden: Boolean
    fun hide()
    val suggestibleText: CharSequence
}
