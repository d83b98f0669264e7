/*
 * Hosts tabbed home navigation: a bottom navigation bar with one menu item per tab, a single
 * content container, and a BackStackManager that keeps fragment history per tab. Subclasses supply
 * the tabs, each tab's root fragment, tab selection handling and deep link processing. Each
 * forward navigation first pushes the current fragment onto the current tab's stack and then swaps
 * the container, while back and reselect pop or reset that history. The manager's state goes
 * through the instance state bundle, and binding exists only after onSessionLoaded.
 */
package com.hubspot.android.common.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.architecture.navigation.BottomNavigationFragment
import com.hubspot.android.architecture.viewmodel.HsActivity
import com.hubspot.android.common.home.backstack.BackStackManager
import com.hubspot.android.home.R
import com.hubspot.android.home.databinding.ActivityHomeBinding

abstract class HomeActivityBase<VM: ViewModel> : HsActivity<VM>(), HomeNavigator {
    companion object {
        const val STATE_BACK_STACK_MANAGER = "STATE_BACK_STACK_MANAGER"
    }
    lateinit var binding: ActivityHomeBinding
    /**
     * Built with the activity; its contents survive recreation only through onSaveInstanceState
     * and onRestoreInstanceState.
     */
    private val backStackManager = BackStackManager(this)
    abstract val tabItems: List<BottomNavigationItem>
    abstract fun rootTabFragment(@IdRes tabId: Int): Fragment
    abstract fun onTabSelected(@IdRes tabId: Int)
    abstract fun processDeepLinks()

    /**
     * The outgoing fragment is stored under the old tab, because the bar still reports the
     * previous selectedItemId while this listener runs. The new tab then shows its last stored
     * fragment, or its root when nothing is stored. Returning true lets the bar mark the item as
     * selected.
     */
    val tabNavigationListener = BottomNavigationView.OnNavigationItemSelectedListener {
        pushCurrentFragmentToBackstack()
        val fragment = backStackManager.popFragmentFromBackStack(it.itemId) ?: rootTabFragment(it.itemId)
        replaceFragment(fragment)
        onTabSelected(it.itemId)
        true
    }

    private fun getCurrentFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.homeContent)
    private fun getCurrentTabId() = binding.bottomNavigationBar.selectedItemId

    override fun onSessionLoaded(savedInstanceState: Bundle?) {
        super.onSessionLoaded(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tabItems.forEach(::addItem)
        removePaddingFromNavigationItem()
        // On first creation, the first tab's root is shown and deep links are handled; tabItems
        // must not be empty or first() throws. On recreation, the fragment manager and the
        // restored back stack supply the state.
        if (savedInstanceState == null) {
            navigateTo(rootTabFragment(tabItems.first().id))
            processDeepLinks()
        }
        binding.bottomNavigationBar.setOnNavigationItemSelectedListener(tabNavigationListener)
        binding.bottomNavigationBar.setOnNavigationItemReselectedListener { tabReselected() }
    }

    private fun addItem(item: BottomNavigationItem) {
        binding.bottomNavigationBar.menu
                .add(Menu.NONE, item.id, Menu.NONE, item.title)
                .setIcon(item.icon)
    }

    private fun tabReselected() {
        // With no history, a visible BottomNavigationFragment scrolls to top. Otherwise the tab's
        // stack is cut back to its root fragment, which is shown.
        if (backStackManager.backStackEntryCount(getCurrentTabId()) == 0) {
            getCurrentVisibleFragment()?.run {
                (this as? BottomNavigationFragment)?.scrollToTop()
            }
        } else {
            val rootFragment = backStackManager.resetBackStackToRoot(getCurrentTabId())
            rootFragment?.let {
                backTo(getCurrentTabId(), it)
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // The bar stays disabled until the transaction commits, so a tap cannot start a second
        // switch mid-replace. commitNowAllowingStateLoss runs synchronously and does not fail
        // after state was saved.
        binding.bottomNavigationBar.isEnabled = false

        supportFragmentManager.beginTransaction()
                .replace(R.id.homeContent, fragment)
                .apply {
                    runOnCommit { binding.bottomNavigationBar.isEnabled = true}
                }
                .commitNowAllowingStateLoss()
    }

    private fun backTo(@IdRes tabId: Int, fragment: Fragment) {
        if (tabId != getCurrentTabId()) {
            // The listener is detached while the tab is selected in code; otherwise setting
            // selectedItemId would run tabNavigationListener and push and pop the back stack
            // again.
            binding.bottomNavigationBar.setOnNavigationItemSelectedListener(null)
            binding.bottomNavigationBar.selectedItemId = tabId
            binding.bottomNavigationBar.setOnNavigationItemSelectedListener(tabNavigationListener)
        }
        replaceFragment(fragment)
    }

    override fun navigateTo(fragment: Fragment) {
        pushCurrentFragmentToBackstack()
        replaceFragment(fragment)
    }

    /**
     * Forwards the result to the fragment currently shown in the content container.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun pushCurrentFragmentToBackstack() {
        // When the container is empty, nothing is pushed.
        getCurrentFragment()
                ?.run { backStackManager.pushFragmentToBackStack(getCurrentTabId(), this) }
    }

    private fun getCurrentVisibleFragment() = getCurrentFragment()?.run {
        if(isVisible) this else null
    }

    private fun removePaddingFromNavigationItem() {
        // Zeroes the padding of each item's large label inside the bar's first child; nothing
        // changes if that child is not a BottomNavigationMenuView.
        with(binding.bottomNavigationBar.getChildAt(0) as? BottomNavigationMenuView) {
            this?.children?.forEach { item ->
                item.findViewById<View>(R.id.largeLabel)?.setPadding(0, 0, 0, 0)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_BACK_STACK_MANAGER, backStackManager.saveState())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        backStackManager.restoreState(savedInstanceState.getParcelable(STATE_BACK_STACK_MANAGER))
    }

    override fun onBackPressed() {
        // With no tab id, popFragmentFromBackStack returns a tab id and fragment pair; backTo
        // switches the bar to that tab when needed before showing it. When nothing is left, the
        // default back handling runs.
        val topFragment = backStackManager.popFragmentFromBackStack()
        if (topFragment == null) {
            super.onBackPressed()
        } else
            backTo(topFragment.first, topFragment.second)
    }
}
