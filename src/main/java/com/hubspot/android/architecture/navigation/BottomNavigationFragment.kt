/*
 * Lets bottom navigation ask a fragment to scroll its content back to the top.
 */
package com.hubspot.android.architecture.navigation

interface BottomNavigationFragment {

    fun scrollToTop()
}
