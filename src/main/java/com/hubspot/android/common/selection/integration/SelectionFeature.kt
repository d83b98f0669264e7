/*
 * Declares a selection flow: open a screen from a fragment with a request code and a parcelable
 * configuration, read the picked item back from a result intent, or get an embeddable view.
 */
package com.hubspot.android.common.selection.integration

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.common.selection.integration.view.SelectionView

interface SelectionFeature {

    @Deprecated("use openSimpleSelectionScreen")
    fun openSelectionScreen(fragment: Fragment, requestCode: Int, configuration: SelectionConfig)

    fun openSimpleSelectionScreen(
        fragment: Fragment,
        requestCode: Int,
        configuration: SelectionConfig
    )

    fun openSimpleMultiSelectionScreen(
        fragment: Fragment,
        requestCode: Int,
        configuration: SelectionConfig
    )

    /**
     * The result is nullable, so callers must handle an intent that yields no item.
     */
    fun getSelectionResult(intent: Intent): SelectableItem?

    fun getSelectionView(context: Context): SelectionView
}
