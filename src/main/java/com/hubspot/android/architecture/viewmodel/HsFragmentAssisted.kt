/*
 * Fragment base whose view models come from an injected assisted factory. The factory is wrapped
 * with this fragment as saved-state owner and its arguments bundle, so each view model is built
 * with those arguments.
 */
package com.hubspot.android.architecture.viewmodel

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner

import com.hubspot.android.architecture.di.AssistedArgsViewModelFactory
import com.hubspot.android.architecture.di.AssistedViewModelFactory

import javax.inject.Inject

/**
 * This base fragment ensures that the ViewModel has the right arguments
 */
abstract class HsFragmentAssisted<VM : ViewModel>(@LayoutRes contentLayoutId: Int=0) : HsFragmentBase(contentLayoutId) {

    protected lateinit var viewModel: VM

    @Inject
    lateinit var viewModelFactory: AssistedViewModelFactory<VM>

    inline fun <reified VM : ViewModel> fragmentViewModel(): VM {
        return ViewModelProvider(this, assistedFactory).get(VM::class.java)
    }

    inline fun <reified VM : ViewModel> fragmentViewModel(key: String): VM {
        return ViewModelProvider(this, assistedFactory).get(key, VM::class.java)
    }

    /**
     * Rebuilt on each access, so it reads arguments as they are at that call. ViewModelProvider
     * uses it only when no view model is stored for the key yet.
     */
    val assistedFactory
        get() = AssistedArgsViewModelFactory(
            viewModelFactory,
            this as SavedStateRegistryOwner,
            arguments
        )

}
