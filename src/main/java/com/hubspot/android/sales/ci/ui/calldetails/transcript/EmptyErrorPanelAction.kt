/*
 * A no-op action for places that need a () -> Unit callback.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

internal object EmptyErrorPanelAction : () -> Unit {
    override fun invoke() {
        /* intentionally does nothing */
    }
}
