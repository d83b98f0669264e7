package com.hubspot.util.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * adds a fragment to the provided container ID if it is missing in the currently provided container
 * @param containerId which container to insert fragment in
 * @param creator anonymous function that creates the fragment
 */
fun FragmentManager.addFragmentIfMissing(containerId: Int, creator: () -> Fragment) {
    // The check avoids adding a second fragment when one is already in the container, for example
    // after restore. creator runs only when the container is empty.
    if (findFragmentById(containerId) == null) {
        inTransaction {
            add(containerId, creator())
        }
    }
}

/**
 * begins a [FragmentTransaction], runs [block] on it and then commits it
 * @param block operations to run on the [FragmentTransaction]
 */
inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        // commit() schedules the transaction rather than running it at once. It throws if the
        // state has already been saved.
        block()
    }.commit()
}
