/*
 * Abstraction for showing a given Fragment, leaving the mechanism to the implementer.
 */
package com.hubspot.android.architecture

import androidx.fragment.app.Fragment

interface FragmentNavigator {
    fun navigateTo(
        fragment: Fragment
    )
}
