/*
 * Forwards each Long time value received to the fragment's viewModel.setEngagementTime.
 */
package com.hubspot.android.crm.engagements.create

private class SetEngagementTimeListener(private val fragment: EngagementCreateFragment) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        fragment.viewModel.setEngagementTime(p1)
    }
}
