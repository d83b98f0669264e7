/*
 * Supplies the hosting activity's ViewModelStore on demand, so view models share the activity's
 * scope.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Throws if the fragment is not yet attached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
