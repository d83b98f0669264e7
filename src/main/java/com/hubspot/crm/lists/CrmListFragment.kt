/*
 * Shows the CRM records of one object type, either as a scrolling list or as a board with one
 * swipeable page per pipeline stage, driven by CrmListViewModel. onSessionLoaded creates the view
 * model and wires each widget's listener to a view-model call. It then observes the view-model
 * streams, whose handlers toggle panels, feed the two adapters and start screens built by
 * CrmNavigator. Arguments arrive as a CrmListBundle parceled in a fixed field order. The toolbar
 * search subscription is held in a CompositeDisposable that is cleared when the view is destroyed,
 * and pending snackbar actions are checked on every resume.
 */
package com.hubspot.crm.lists

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.widget.ViewPager2
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.lists.R
import com.hubspot.android.crm.lists.databinding.FragmentCrmListBinding
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.pipelines.PipelineRestrictedPanelConfig
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.android.events.TrackingEvents
import com.hubspot.crm.lists.adapter.CrmListAdapter
import com.hubspot.crm.lists.adapter.CrmListItem
import com.hubspot.crm.lists.board.CrmBoardPagerAdapter
import com.hubspot.crm.lists.integration.ViewType
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.uicomponents.list.stickyheader.StickyHeadersLinearLayoutManager
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.extensions.getDrawableCompat
import com.hubspot.util.extensions.throttleClicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * Lists objects of a specific type.
 *
 * Support:
 *  Filtering
 *  Searching
 *  Different view modes (list and board)
 *  Pull to refresh
 *  Create objects
 */

class CrmListFragment : HsFragment<CrmListViewModel>(R.layout.fragment_crm_list) {
    /**
     * Supplies every intent this fragment starts: search, record, create, sort, filter and
     * pipeline picker.
     */
    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take the new search
     * subscription when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Bound on first access through requireView(), so it must only be read while the fragment has
     * a view.
     */
    private val binding by autoCleared { FragmentCrmListBinding.bind(requireView()) }
    /**
     * These three read the fragment params on first access and keep the value for the fragment's
     * lifetime.
     */
    private val objectName by lazy { getParams<CrmListBundle>().objectName }
    private val crmObjectTypeId by lazy { getParams<CrmListBundle>().crmObjectTypeId }
    private val enableGlobalSearch by lazy { getParams<CrmListBundle>().enableGlobalSearch }

    /**
     * The order of fields written in writeToParcel must match the order read in createFromParcel,
     * or values land in the wrong fields.
     */
    data class CrmListBundle(
            val objectName: String,
            val crmObjectTypeId: String,
            val viewType: ViewType,
            val enableViewSwitcher: Boolean,
            val enableGlobalSearch: Boolean
    ) : FragmentParams {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(objectName)
            parcel.writeString(crmObjectTypeId)
            // Stored by enum name and rebuilt with ViewType.valueOf, which throws if the string is
            // not a constant name.
            parcel.writeString(viewType.name)
            // Booleans travel as ints; reading treats any non-zero value as true.
            parcel.writeInt(if (enableViewSwitcher) 1 else 0)
            parcel.writeInt(if (enableGlobalSearch) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CrmListBundle> = object : Parcelable.Creator<CrmListBundle> {
                override fun createFromParcel(parcel: Parcel): CrmListBundle {
                    // A null string in the parcel makes the !! throw instead of producing a bundle
                    // with missing values.
                    return CrmListBundle(
                            objectName = parcel.readString()!!,
                            crmObjectTypeId = parcel.readString()!!,
                            viewType = ViewType.valueOf(parcel.readString()!!),
                            enableViewSwitcher = parcel.readInt() != 0,
                            enableGlobalSearch = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<CrmListBundle?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Emitted by the view model; BoardView's stages become the pager's pages, and it defaults to
     * no stages.
     */
    sealed class CrmListViewMode {
        object ListView : CrmListViewMode()

        class BoardView(val stages: List<PipelineStage> = emptyList()) : CrmListViewMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the toolbar search subscription from setUpToolbar, so a recreated view does not
        // keep the old one alongside the new.
        disposables.clear()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CrmListViewModel::class.java)
        setUpToolbar()
        // The recycler and pager setup must run before the observers below, because handleListData
        // and handleListViewMode cast the adapters installed there.
        setUpRecyclerView()
        setUpViewPager()
        setUpFab()
        setUpPullToRefresh()
        setUpFilter()
        setUpPipelineSelector()
        viewModel.canCreate.observe(viewLifecycleOwner, ::handleCanCreate)
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.isRefreshing.observe(viewLifecycleOwner, ::handleIsRefreshing)
        viewModel.isErrorLoading.observe(viewLifecycleOwner, ::handleIsErrorLoading)
        viewModel.listData.observe(viewLifecycleOwner, ::handleListData)
        viewModel.listViewMode.observe(viewLifecycleOwner, ::handleListViewMode)
        viewModel.filterViewConfig.observe(viewLifecycleOwner, ::updateFilterConfig)
        viewModel.launchSort.observe(viewLifecycleOwner, ::handleLaunchSort)
        viewModel.launchFilter.observe(viewLifecycleOwner, ::handleLaunchFilter)
        viewModel.launchPipelineSelector.observe(viewLifecycleOwner) { handleLaunchPipelineSelector() }
        viewModel.pipelineSelectorConfig.observe(viewLifecycleOwner, ::handlePipelineSelectorConfig)

        // Shares statusPanelView with handleIsErrorLoading and handleListViewMode, so whichever of
        // them runs last decides what the panel shows.
        viewModel.canView.observe(viewLifecycleOwner, ::handleCanViewPermission)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a snackbar queued while another screen was in front appears
        // when the user comes back.
        checkSnackbars()
    }

    private fun handleCanViewPermission(canView: Boolean) {
        if (!canView) {
            binding.statusPanelView.show(PipelineRestrictedPanelConfig)
        } else {
            binding.statusPanelView.hide()
        }
    }

    private fun setUpToolbar() {
        val toolbar = binding.toolbar
        toolbar.title = objectName
        toolbar.setNavigationOnClickListener {
            // Back navigation is delegated to the host activity.
            requireActivity().onBackPressed()
        }
        toolbar.inflateMenu(R.menu.search_menu_no_title)
        val menuSearch = toolbar.menu.findItem(R.id.searchButton)
        // The search item is only visible when the bundle enabled global search.
        menuSearch.isVisible = enableGlobalSearch

        // throttleClicks drops rapid repeat taps, so one burst of taps opens the search screen
        // once.
        disposables += menuSearch.throttleClicks()
            .subscribeBy(
                onNext = {
                    startActivity(crmNavigator.getCrmSearchIntent())
                }
            )
    }

    private fun setUpRecyclerView() {
        // Sticky headers come from CrmListAdapter; tapping a row opens that record's screen with
        // its id and type.
        val layoutManager = StickyHeadersLinearLayoutManager<CrmListAdapter>(requireContext())
        val recyclerView = binding.recyclerView
        recyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = CrmListAdapter { itemId, itemType ->
                startActivity(crmNavigator.getCrmRecordIntent(itemId, itemType))
            }
        }
    }

    private fun setUpFab() {
        val fab = binding.fab
        // The icon and create intent are picked once per crmObjectTypeId. For example, the contact
        // type id gives the contact-add icon and getContactCreateIntent, while a ticket gets its
        // own icon but the same generic getCrmObjectCreateIntent as any unknown type.
        val intent = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> {
                fab.setImageDrawable(fab.context.getDrawableCompat(R.drawable.ic_contact_add))
                crmNavigator.getContactCreateIntent()
            }
            CrmItemType.COMPANY.crmObjectTypeId -> {
                fab.setImageDrawable(fab.context.getDrawableCompat(R.drawable.ic_company_add))
                crmNavigator.getCompanyCreateIntent()
            }
            CrmItemType.DEAL.crmObjectTypeId -> {
                fab.setImageDrawable(fab.context.getDrawableCompat(R.drawable.ic_deal_add))
                crmNavigator.getDealCreateIntent()
            }
            CrmItemType.TICKET.crmObjectTypeId -> {
                fab.setImageDrawable(fab.context.getDrawableCompat(R.drawable.ic_ticket_add))
                crmNavigator.getCrmObjectCreateIntent(crmObjectTypeId)
            }
            else -> {
                fab.setImageDrawable(fab.context.getDrawableCompat(R.drawable.ic_cobject))
                crmNavigator.getCrmObjectCreateIntent(crmObjectTypeId)
            }
        }

        // The intent chosen above is captured, so every tap starts the same create screen.
        fab.setOnClickListener {
            startActivity(intent)
        }
    }

    private fun setUpViewPager(): ViewPager2 {
        val viewPager = binding.viewPager
        viewPager.adapter = CrmBoardPagerAdapter(
            childFragmentManager,
            lifecycle,
            crmObjectTypeId
        )
        // Keeps up to three stage pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 3
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Pull-to-refresh is disabled while pages are being dragged or settling and
                // re-enabled once idle, so a horizontal swipe cannot start a refresh. It is left
                // untouched while a refresh is already running.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
                }
            }
        })
        return viewPager
    }

    private fun setUpPullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner started by the gesture is turned off later by handleIsRefreshing(false)
            // or handleIsLoading(false).
            viewModel.refresh()
        }
    }

    private fun setUpFilter() {
        binding.filterView.apply {
            sortListener = { viewModel.sortClicked() }
            filterListener = { viewModel.filterClicked() }
            viewSwitchListener = { viewModel.viewSwitchClicked(it) }
        }
    }

    private fun setUpPipelineSelector() {
        binding.pipelineSelectorInclude.pipelineSelector.setOnClickListener { viewModel.pipelineClicked() }
    }

    /* HANDLE */

    private fun handleCanCreate(canCreate: Boolean) {
        binding.fab.apply {
            visibility = if (canCreate) View.VISIBLE else View.GONE
            if (canCreate) {
                // Slides the button back to its resting position half a second after it becomes
                // visible.
                animate().setStartDelay(500).translationY(0f)
            }
        }
    }

    private fun handleIsLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingPanel.show()
        } else {
            binding.loadingPanel.hide()
            // Finishing a load also stops any pull-to-refresh spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun handleIsRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    private fun handleIsErrorLoading(isError: Boolean) {
        if (isError) binding.statusPanelView.show() else binding.statusPanelView.hide()
    }

    private fun handleListData(data: List<CrmListItem>) {
        (binding.recyclerView.adapter as CrmListAdapter).submitList(data)
    }

    private fun handleListViewMode(viewMode: CrmListViewMode) {
        // Any mode change hides the loading and status panels before showing the chosen view.
        binding.loadingPanel.visibility = View.GONE
        binding.statusPanelView.visibility = View.GONE
        when (viewMode) {
            CrmListViewMode.ListView -> {
                binding.viewPager.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
            is CrmListViewMode.BoardView -> {
                binding.recyclerView.visibility = View.GONE

                val newPageList = viewMode.stages.map { stage ->
                    CrmBoardPagerAdapter.Page(stage.id, stage.label)
                }

                val adapter = (binding.viewPager.adapter as CrmBoardPagerAdapter)
                // Pages are only reassigned when the new stage list compares unequal, so a
                // repeated emission of the same stages leaves the pager's pages as they are.
                if (adapter.pages != newPageList) {
                    adapter.pages = newPageList
                }

                binding.viewPager.visibility = View.VISIBLE
            }
        }
    }

    private fun updateFilterConfig(filterViewConfig: FilterView.FilterViewConfig) {
        binding.filterView.setupFilter(filterViewConfig)
    }

    /**
     * The view model supplies the id to preselect, and the sort screen opens with it and this
     * list's type and name.
     */
    private fun handleLaunchSort(preselectedSortId: Int) {
        startActivity(
            crmNavigator.getCustomObjectsSortIntent(
                selectedSort = preselectedSortId,
                crmObjectTypeId = crmObjectTypeId,
                objectName = objectName
            )
        )
    }

    /**
     * Same pattern as sort: the received id is passed as the preselected filter.
     */
    private fun handleLaunchFilter(preselectedSortId: Int) {
        startActivity(
            crmNavigator.getCustomObjectFilterIntent(
                selectedFilter = preselectedSortId,
                crmObjectTypeId = crmObjectTypeId,
                objectName = objectName
            )
        )
    }

    private fun handleLaunchPipelineSelector() {
        startActivity(crmNavigator.getPipelinePicker(crmObjectTypeId))
    }

    private fun handlePipelineSelectorConfig(config: CrmListViewModel.PipelineSelectorConfig) {
        binding.pipelineSelectorInclude.pipelineSelector.apply {
            // Visible only when config.show is true and the title has text. For example, show=true
            // with an empty title still hides the selector.
            visibility = if (config.show && !config.title.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = config.title
        }
    }

    /*SNACKBARS*/
    private fun checkSnackbars() {
        // Nothing is shown when the interactor has no pending action. On an action tap, the intent
        // is started and the tracking event queued, each only if the action has one.
        toastSnackbarInteractor.getSnackbarAction()?.let { action ->
            ToastSnackBar.make(
                parent = binding.root,
                config = action.config,
                onActionClicked = {
                    action.intent?.let { intent ->
                        startActivity(intent)
                    }
                    action.trackingEnum?.let { tEnum ->
                        TrackingEvents.SnackbarActionClicked(tEnum).enqueue()
                    }
                }
            ).show()
        }
    }
}
