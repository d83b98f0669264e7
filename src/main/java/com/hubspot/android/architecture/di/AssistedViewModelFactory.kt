/*
 * Builds a view model from the given SavedStateHandle.
 */
package com.hubspot.android.architecture.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedViewModelFactory<VM : ViewModel> {

    fun create(savedState: SavedStateHandle): VM
}
