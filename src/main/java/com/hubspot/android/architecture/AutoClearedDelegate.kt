package com.hubspot.android.architecture

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/**
 * Read-write form; the fragment assigns the value itself.
 */
fun <T> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = AutoClearedDelegate(this)

/**
 * Read-only form; the value comes from the initializer.
 */
fun <T> Fragment.autoCleared(initializer: () -> T): ReadOnlyProperty<Fragment, T> = AutoClearedDelegate(this, initializer)
