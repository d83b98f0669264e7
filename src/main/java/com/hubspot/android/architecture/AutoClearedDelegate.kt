package com.hubspot.android.architecture

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Read-write form; the fragment assigns the value itself.
 */
fun <T> Fragment.autoCleared(): ReadWriteProperty<Fragment, T> = AutoClearedDelegate(this)

/**
 * Read-only form; the value comes from the initializer.
 */
fun <T> Fragment.autoCleared(initializer: () -> T): ReadOnlyProperty<Fragment, T> = AutoClearedDelegate(this, initializer)

/**
 * Holds a value tied to the fragment's view: it is dropped when the view is destroyed, so a
 * binding never outlives its view. With an initializer the value is created again on the first
 * read after that; without one, reading before a value is set throws.
 */
class AutoClearedDelegate<T>(
    val fragment: Fragment,
    private val initializer: (() -> T)? = null
) : ReadWriteProperty<Fragment, T>, ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        value?.let { return it }
        val created = initializer?.invoke()
            ?: throw IllegalStateException("Property ${property.name} read outside the fragment's view lifecycle")
        value = created
        return created
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
