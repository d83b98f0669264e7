package com.hubspot.android.architecture.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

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
