/*
 * Callback that stores each displayable object it receives on the view model, replacing the one
 * stored before.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.crm.models.DisplayableObject

internal class StoreDisplayableObject(private val viewModel: EngagementCreateViewModel) : (DisplayableObject) -> Unit {
    override fun invoke(it: DisplayableObject) {
        viewModel.displayableObject = it
    }
}
