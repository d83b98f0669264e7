/*
 * Hosts the CRM search screen: a toolbar SearchView whose debounced text feeds the view model, a
 * tabbed pager of result lists per record type, and a recent-searches list shown while no query is
 * active. Setup runs in onSessionLoaded, which builds the toolbar and pager before subscribing to
 * the view model's LiveData. Those observers then toggle tabs against recent searches, move the
 * pager, show loading and rewrite the query with spelling corrections. A correction re-enters the
 * same text-change stream, so it reaches the view model like typed input.
 */
package com.hubspot.crm.search

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.repositories.CrmGatesRepository
import com.hubspot.android.crm.search.R
import com.hubspot.android.crm.search.databinding.FragmentCrmSearchBinding
import com.hubspot.crm.search.list.CrmSearchListFragment
import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.util.putParams
import com.jakewharton.rxbinding3.appcompat.queryTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CrmSearchFragment : HsFragment<CrmSearchViewModel>(R.layout.fragment_crm_search) {
    @Inject
    lateinit var crmGatesRepository: CrmGatesRepository

    /**
     * Holds the query-text subscription; clear() disposes it and leaves the container usable for
     * later additions.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built from requireView(), so it is only valid while the fragment's view exists.
     */
    private val binding by autoCleared { FragmentCrmSearchBinding.bind(requireView()) }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[CrmSearchViewModel::class.java]

        setupToolbar()
        setupViewPager()

        viewModel.showTabs.observe(viewLifecycleOwner, ::handleShowTabs)
        viewModel.selectTab.observe(viewLifecycleOwner, ::handleSelectTab)
        viewModel.showLoading.observe(viewLifecycleOwner, ::handleShowLoading)
        viewModel.spellingCorrections.observe(viewLifecycleOwner, ::handleSpellingCorrections)

        // After a configuration change the child fragment manager restores this fragment itself,
        // so adding it again would stack a second recent-search list in the container.
        val recentSearchListFragment = childFragmentManager.findFragmentById(R.id.recentSearchFragmentContainer)
        if (recentSearchListFragment == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.recentSearchFragmentContainer, CrmSearchListFragment().putParams(CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.RECENT)))
                commit()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            inflateMenu(R.menu.search_menu)
            setNavigationOnClickListener { requireActivity().finish() }
            val search = menu.findItem(R.id.search)
            // This must be registered before expandActionView() below, or the hint and layout
            // direction would not be applied on the first expansion.
            search.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    val view = search.actionView as SearchView
                    view.queryHint = requireContext().getString(R.string.crm_search_hint)
                    view.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    // Collapsing the search closes the screen.
                    requireActivity().finish()
                    return true
                }
            })
            // Opens the screen with the search field already expanded, so the user can type at
            // once.
            search.expandActionView()

            setCollapseContentDescription(R.string.common_ui_contentDescription_toolbar_navigationUp)
            // Typing "acme" quickly yields one event once 500 ms pass with no change, so the view
            // model receives one query instead of four.
            val subscription = (search.actionView as SearchView).queryTextChangeEvents()
                .skipInitialValue() // Skip the initial empty search for when the SearchView is first loaded
                .debounce(
                    500,
                    TimeUnit.MILLISECONDS
                ).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Inside apply, clearFocus() acts on the toolbar and so removes focus from the
                    // SearchView it contains.
                    if (it.isSubmitted) {
                        clearFocus()
                    }
                    viewModel.searchQuery = it.queryText.toString()
                    // An empty query brings back the recent-search list; any text hides it in
                    // favour of the results.
                    binding.recentSearchFragmentContainer.visibility = if (it.queryText.isEmpty()) View.VISIBLE else View.GONE
                }

            disposables += subscription
        }
    }

    private fun handleShowTabs(show: Boolean) {
        // The transition is started only on a real change of visibility, so repeated emissions of
        // the same value do not animate.
        val currentlyVisible = binding.tabLayout.visibility == View.VISIBLE
        if (currentlyVisible != show) {
            // Ends any running transition first, so a quick show-then-hide does not start a second
            // animation over a half-finished one.
            TransitionManager.endTransitions(binding.appBarLayout)
            TransitionManager.beginDelayedTransition(
                binding.appBarLayout,
                TransitionSet().addTransition(Fade(Fade.IN)).addTransition(ChangeBounds())
            )
        }

        binding.tabLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.viewpager.visibility = if (show) View.VISIBLE else View.GONE

        // Tabs and recent searches are mutually exclusive: showing tabs hides the recent list and
        // hiding tabs shows it.
        binding.recentSearchFragmentContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun handleSelectTab(type: CrmSearchListType) {
        // Indices follow the page order of the ticket-aware adapter set in setupViewPager, e.g.
        // TICKETS maps to 4 and TASKS to 5; any other type, ALL included, selects page 0.
        binding.viewpager.setCurrentItem(
            when (type) {
                CrmSearchListType.CONTACTS -> 1
                CrmSearchListType.COMPANIES -> 2
                CrmSearchListType.DEALS -> 3
                CrmSearchListType.TICKETS -> 4
                CrmSearchListType.TASKS -> 5
                CrmSearchListType.ACTIVITIES -> 6
                else -> 0
            },
            true
        )
    }

    private fun handleShowLoading(showLoading: Boolean) {
        if (showLoading) {
            binding.loadingPanel.show()
        } else {
            // Hiding sets GONE directly, so the panel takes no layout space while no load is
            // running.
            binding.loadingPanel.visibility = View.GONE
        }
    }

    private fun handleSpellingCorrections(correction: String) {
        val searchView = binding.toolbar.menu.findItem(R.id.search).actionView as SearchView
        // Passing true submits the corrected text, which emits a submitted text-change event;
        // after the debounce it updates searchQuery and clears focus like a user submission.
        searchView.setQuery(correction, true)
    }

    private fun setupViewPager() {
        binding.viewpager.apply {
            adapter = CrmSearchWithTicketsFragmentPagerAdapter()
            // With 7 pages, a limit of 6 keeps every page alive from any position, e.g. from page
            // 0 all six others stay loaded, so switching tabs does not rebuild lists.
            offscreenPageLimit = 6
        }

        // Tab labels come from the adapter's getPageTitle, so their order matches the pages.
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    inner class CrmSearchFragmentPagerAdapter : FragmentPagerAdapter(childFragmentManager) {
        /**
         * Builds one list fragment per position, passing its record type through the bundle; any
         * position of 5 or above gets ACTIVITIES.
         */
        override fun getItem(position: Int): Fragment {
            return CrmSearchListFragment().apply {
                putParams(
                    when (position) {
                        0 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.ALL)
                        1 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.CONTACTS)
                        2 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.COMPANIES)
                        3 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.DEALS)
                        4 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.TASKS)
                        else -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.ACTIVITIES)
                    }
                )
            }
        }

        override fun getCount(): Int = 6

        /**
         * Titles follow the same position order as getItem, so each tab names the list it shows.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                0 -> R.string.crm_search_all
                1 -> R.string.common_ui_common_contacts
                2 -> R.string.common_ui_common_companies
                3 -> R.string.common_ui_common_deals
                4 -> R.string.common_ui_common_tasks
                else -> R.string.common_ui_common_activities
            }
        )
    }
    
    inner class CrmSearchWithTicketsFragmentPagerAdapter : FragmentPagerAdapter(childFragmentManager) {
        /**
         * Same layout as the other adapter with TICKETS placed at 4, which shifts TASKS to 5 and
         * ACTIVITIES to 6.
         */
        override fun getItem(position: Int): Fragment {
            return CrmSearchListFragment().apply {
                putParams(
                    when (position) {
                        0 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.ALL)
                        1 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.CONTACTS)
                        2 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.COMPANIES)
                        3 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.DEALS)
                        4 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.TICKETS)
                        5 -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.TASKS)
                        else -> CrmSearchListFragment.CrmSearchListBundle(CrmSearchListType.ACTIVITIES)
                    }
                )
            }
        }

        /**
         * Must stay in step with the positions in getItem and getPageTitle, and with the indices
         * in handleSelectTab.
         */
        override fun getCount(): Int = 7

        /**
         * Position 4 is titled tickets here, matching the TICKETS list that getItem builds there.
         */
        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                0 -> R.string.crm_search_all
                1 -> R.string.common_ui_common_contacts
                2 -> R.string.common_ui_common_companies
                3 -> R.string.common_ui_common_deals
                4 -> R.string.common_ui_common_tickets
                5 -> R.string.common_ui_common_tasks
                else -> R.string.common_ui_common_activities
            }
        )
    }
}
