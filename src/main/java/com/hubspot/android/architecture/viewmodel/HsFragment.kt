/*
 * Fragment base that gets view models from an injected factory. A view model can be scoped to this
 * fragment, to a string key within it, or to the host activity so several fragments share one
 * instance.
 */
package com.hubspot.android.architecture.viewmodel

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

abstract class HsFragment<VM : ViewModel>(@LayoutRes contentLayoutId: Int=0) : HsFragmentBase(contentLayoutId) {

    @Inject
    lateinit var viewModelFactory: SpecificViewModelFactory<VM>

    lateinit var viewModel: VM
        /**
         * Anyone can read it, but only subclasses can assign it.
         */
        protected set

    inline fun <reified VM : ViewModel> fragmentViewModel(): VM {
        return ViewModelProvider(this, viewModelFactory).get(VM::class.java)
    }

    inline fun <reified VM : ViewModel> fragmentViewModel(key: String): VM {
        return ViewModelProvider(this, viewModelFactory).get(key, VM::class.java)
    }

    inline fun <reified VM : ViewModel> activityViewModel(): VM {
        return ViewModelProvider(requireActivity(), viewModelFactory).get(VM::class.java)
    }

}
