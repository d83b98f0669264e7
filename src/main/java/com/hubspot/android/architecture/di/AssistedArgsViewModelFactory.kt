package com.hubspot.android.architecture.di

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Copies every bundle entry into the handle, replacing same-named keys; a null bundle leaves it
 * unchanged.
 */
internal fun SavedStateHandle.withArgs(defaultArgs: Bundle?): SavedStateHandle {
    defaultArgs?.keySet()?.forEach { key ->
        set(key, defaultArgs.get(key))
    }
    return this
}

/**
 * Creates the screen's view model through its assisted factory, handing it a SavedStateHandle
 * that holds the owner's saved state plus the fragment arguments.
 */
class AssistedArgsViewModelFactory<VM : ViewModel>(
    private val assistedFactory: AssistedViewModelFactory<VM>,
    owner: SavedStateRegistryOwner,
    private val defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        assistedFactory.create(handle.withArgs(defaultArgs)) as T
}
