/*
 * Shows the contact list screen and keeps it in step with ContactListViewModel. Once the session
 * loads, it creates the view model, wires the list, filter bar and cache-loading view, and then
 * observes the view model's LiveData. List data goes to the adapter, filter config to the filter
 * view, cache flags to the cover view, status config to the empty panel, and scroll events to the
 * list. Taps on rows, filter and sort open screens through crmNavigator, while pull-to-refresh and
 * retry call viewModel.refresh.
 */
package com.hubspot.android.crm.contacts.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.contacts.databinding.FragmentContactListBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.crm.views.cacheloading.CachedContentLoadingView
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.getColorCompat
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.scrolling.RFastScroller
import javax.inject.Inject

class ContactListFragment :
    HsFragment<ContactListViewModel>(R.layout.fragment_contact_list) {

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Bound lazily from requireView, so it may only be read while the fragment has a view, such as
     * from onSessionLoaded on.
     */
    private val binding by autoCleared { FragmentContactListBinding.bind(requireView()) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Assigned first because the setup calls and observers below all read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContactListViewModel::class.java)

        // Must run before listData is observed: the observer casts the adapter set here, and
        // without it the safe cast gives null and every list update is dropped.
        setUpList()
        setUpFilter()
        setUpCacheLoading()

        with(viewModel) {
            listData.observe(viewLifecycleOwner) {
                (binding.contactListRecyclerView.adapter as? ContactsAdapter)?.submitList(it)
            }

            binding.apply {
                filterSortConfig.observe(
                    viewLifecycleOwner,
                    contactListFilterView::setupFilter
                )
            }

            showCacheLoadingCover.observe(viewLifecycleOwner, ::handleShowCacheLoadingCover)
            showCacheLoadingCoverError.observe(
                viewLifecycleOwner,
                ::handleShowCacheLoadingCoverError
            )
            showStatusPanel.observe(viewLifecycleOwner, ::handleIsEmptyPanelVisible)
            scrollToTop.observe(viewLifecycleOwner) { handleScrollToTop() }
        }
    }

    /**
     * A false value is the only path that hides the cover, including after an error was shown.
     */
    private fun handleShowCacheLoadingCover(showCover: Boolean) {
        if (showCover) {
            showCachedLoadingView()
        } else {
            binding.contactListCachedContentLoadingView.hide()
        }
    }

    /**
     * A false value changes nothing, so hiding the error is left to showCacheLoadingCover.
     */
    private fun handleShowCacheLoadingCoverError(show: Boolean) {
        if (show) {
            binding.contactListCachedContentLoadingView.show(
                CachedContentLoadingView.Config.CacheError(
                    errorTitle = getString(R.string.crm_core_contacts_cache_error),
                    errorSubtitle = getString(R.string.crm_core_tryAgain)
                )
            )
        }
    }

    private fun handleScrollToTop() {
        binding.contactListRecyclerView.smoothScrollToPosition(0)
    }

    /**
     * A found config shows the panel with that config, and a not-found value hides it.
     */
    private fun handleIsEmptyPanelVisible(config: OptionalRecord<out StatusPanelView.StatusPanelConfig>) {
        config.also {
            it.ifFound(binding.contactListStatusPanelView::show)
            it.ifNotFound { binding.contactListStatusPanelView.hide() }
        }
    }

    private fun setUpList() {
        binding.contactListRecyclerView.apply {
            setHasFixedSize(true)
            // With no animator, submitted lists replace rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = ContactsAdapter(context) { recordId: Long ->
                startActivity(
                    crmNavigator.getCrmRecordIntent(
                        recordId,
                        CrmItemType.CONTACT.crmObjectTypeId
                    )
                )
            }

            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // This is a hard cast, so ContactsAdapter must implement StickyHeaderCallbacks or
            // setup throws.
            addItemDecoration(
                StickyHeaderDividerItem(
                    context,
                    adapter as StickyHeaderCallbacks
                )
            )

            val colorAccent =
                requireContext().getColorCompat(R.color.colorAccent)
            RFastScroller.createAndAttach(this, colorAccent, colorAccent)

        }

        // The spinner is cleared at once instead of waiting for the reload, and the refreshed rows
        // arrive later through listData.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setUpFilter() {
        binding.apply {
            contactListFilterView.apply {
                // filterId and sort are read at click time, so each screen opens with the
                // selection current at that moment.
                filterListener = { startActivity(crmNavigator.getContactFilterIntent(viewModel.filterId)) }
                sortListener = { startActivity(crmNavigator.getContactSortIntent(viewModel.sort)) }
            }
        }
    }

    private fun setUpCacheLoading() {
        binding.apply {
            // The loading cover is shown before refresh, so the error view is replaced at once
            // instead of after the view model emits.
            contactListCachedContentLoadingView.retryButtonClickListener = {
                showCachedLoadingView()
                viewModel.refresh()
            }
        }
    }

    private fun showCachedLoadingView() {
        binding.contactListCachedContentLoadingView.show(
            CachedContentLoadingView.Config.CacheLoading(
                loadingTitle = getString(R.string.crm_core_contacts_cache_settingUp),
                loadingSubtitle = getString(R.string.crm_core_cacheSubtitle)
            )
        )
    }

}
