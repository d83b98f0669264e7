package com.hubspot.android.architecture.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Factory for the one view model type VM that a screen uses; the view model comes from its own
 * injectable constructor through the provider, so no map binding is needed.
 */
class SpecificViewModelFactory<VM : ViewModel> @Inject constructor(
    private val creator: Provider<VM>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = creator.get()
        require(modelClass.isInstance(viewModel)) {
            "${viewModel.javaClass.name} is not a $modelClass"
        }
        return viewModel as T
    }
}
