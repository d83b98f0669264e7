/*
 * Shows a paged, pull-to-refresh list of custom object records, where list rows, filter bar,
 * loading state, status panel and view permission are all driven by LiveData on the view model.
 * After the session loads, the view model is obtained, setUpList wires the list and controls, and
 * only then are the observers attached. Scrolling near the end asks the view model for more rows,
 * and a swipe refresh forces a reload and resets paging. Sort, filter and row taps open other
 * screens through the injected navigator, using the type id and name from the fragment params.
 */
package com.hubspot.android.crm.customobjects.list

import android.os.Bundle
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.customobjects.R
import com.hubspot.android.crm.customobjects.databinding.FragmentCustomObjectListBinding
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.customobjects.id
import com.hubspot.android.crm.models.pipelines.PipelineRestrictedPanelConfig
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.uicomponents.list.stickyheader.StickyHeadersLinearLayoutManager
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.FragmentParams
import com.hubspot.util.params
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class CustomObjectListFragment :
    HsFragment<CustomObjectListViewModel>(R.layout.fragment_custom_object_list), OnItemClickListener {

    var count: Int = 0

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Lazy, so the cast of params runs on first use rather than at construction; it throws if the
     * fragment was given params of another type.
     */
    private val crmObjectTypeId: String by lazy {
        (params as CustomObjectListParams).crmObjectTypeId
    }

    private val objectName: String by lazy {
        (params as CustomObjectListParams).objectName
    }
    /**
     * Built on first access by binding the already inflated view, so requireView throws if this is
     * read when the fragment has no view.
     */
    private val binding: FragmentCustomObjectListBinding by autoCleared {
        FragmentCustomObjectListBinding.bind(requireView())
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Must be assigned before the observe calls below, which read it directly.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(CustomObjectListViewModel::class.java)

        setUpList()

        binding.statusPanelView.setButtonClickListener {
            viewModel.fetchCustomObjectList(forceUpdate = true)
        }

        // Observers are tied to the view lifecycle, so they stop delivering once the fragment's
        // view is destroyed.
        viewModel.customObjectsItems.observe(viewLifecycleOwner, ::updateListItems)
        viewModel.filterViewConfig.observe(viewLifecycleOwner, ::updateFilterConfig)
        viewModel.showStatusPanel.observe(viewLifecycleOwner, ::handleEmptyStatusPanel)
        viewModel.showLoading.observe(viewLifecycleOwner, ::showLoading)
        viewModel.canView.observe(viewLifecycleOwner, ::handleViewPermission)
    }

    /**
     * Shows the restricted panel only if no panel is visible, so a panel already showing is not
     * replaced. When access is allowed it hides the panel, including one shown by
     * handleEmptyStatusPanel.
     */
    private fun handleViewPermission(canView: Boolean) {
        binding.recyclerView.isVisible = canView
        if (!canView) {
            if (binding.statusPanelView.isGone) {
                binding.statusPanelView.show(PipelineRestrictedPanelConfig)
            }
        } else {
            binding.statusPanelView.hide()
        }
    }

    private fun setUpList() {
        val linearLayoutManager =
            StickyHeadersLinearLayoutManager<CustomObjectListAdapter>(
                requireContext()
            )

        val endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(linearLayoutManager, 5) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // Passes the number of rows already loaded, e.g. 20 after a first page of 20,
                    // so the next fetch continues from there.
                    viewModel.fetchCustomObjectList(totalItemsCount)
                }
            }

        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // updateListItems casts the adapter back to CustomObjectListAdapter, so the adapter
            // set here must stay that type.
            adapter = CustomObjectListAdapter().apply {
                setOnItemClickListener(this@CustomObjectListFragment)
            }
            addOnScrollListener(endlessRecyclerViewScrollListener)
        }

        binding.filterView.apply {
            sortListener = {
                startActivity(
                    crmNavigator.getCustomObjectsSortIntent(
                        viewModel.userPreferenceConfig.sortOption?.id!!,
                        crmObjectTypeId,
                        objectName
                    )
                )
            }
            filterListener = {
                startActivity(
                    crmNavigator.getCustomObjectFilterIntent(
                        viewModel.userPreferenceConfig.searchView?.viewId!!,
                        crmObjectTypeId,
                        objectName
                    )
                )
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchCustomObjectList(forceUpdate = true)
            // Resets the paging listener's counters so later load-more calls start again from the
            // refreshed list.
            endlessRecyclerViewScrollListener.resetState()
        }
    }

    private fun updateFilterConfig(filterViewConfig: FilterView.FilterViewConfig) {
        binding.filterView.setupFilter(filterViewConfig)
    }

    private fun handleEmptyStatusPanel(panelConfig: StatusPanelView.StatusPanelConfig?) {
        if (panelConfig != null) {
            binding.statusPanelView.show(panelConfig)
            // A non-null config means there is a status to show in place of the list.
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.statusPanelView.hide()
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Pull-to-refresh has its own spinner, so the loading panel is shown only when no refresh is
     * running. When loading ends during a refresh, only the spinner is stopped. In every other
     * case the panel is hidden. For example, showLoading(true) during a refresh falls through to
     * the hide branch.
     */
    private fun showLoading(showLoading: Boolean) {
        when {
            showLoading && !binding.swipeRefreshLayout.isRefreshing -> binding.loadingPanel.show()
            !showLoading && binding.swipeRefreshLayout.isRefreshing -> binding.swipeRefreshLayout.isRefreshing =
                false
            else -> binding.loadingPanel.hide()
        }
    }

    private fun updateListItems(items: List<ListItemPresentation>) {
        (binding.recyclerView.adapter as CustomObjectListAdapter).setListPresentation(items)
    }

    override fun onItemClick(item: Item<*>, view: View) {
        // Only SectionItemViewHolder rows open a record; taps on any other item are ignored.
        if (item is SectionItemViewHolder) {
            startActivity(
                crmNavigator.getCrmRecordIntent(
                    item.id,
                    crmObjectTypeId
                )
            )
        }
    }

    /**
     * Parcelable so it can be carried as the fragment's params and read back by the lazy
     * properties above.
     */
    @Parcelize
    data class CustomObjectListParams(
        val crmObjectTypeId: String,
        val objectName: String,
        val hasPipelineListener: Boolean = false
    ) : FragmentParams
}
