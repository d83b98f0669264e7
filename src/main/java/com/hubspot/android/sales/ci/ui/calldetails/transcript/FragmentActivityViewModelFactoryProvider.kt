/*
 * Supplies the hosting activity's default ViewModel factory on demand, so view models can be
 * scoped to the activity.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
