package com.hubspot.android.architecture.viewmodel.savestate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegate backed by a SavedStateHandle: the value survives process death under
 * bundleKey, and initialState is used until a value has been stored.
 */
class SavableState<T>(
    private val savedStateHandle: SavedStateHandle,
    private val bundleKey: String,
    private val initialState: T
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        if (savedStateHandle.contains(bundleKey)) savedStateHandle.get<T>(bundleKey) as T else initialState

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        savedStateHandle.set(bundleKey, value)
    }
}
