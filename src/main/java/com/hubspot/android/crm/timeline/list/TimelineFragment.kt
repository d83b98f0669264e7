/*
 * Shows the activity timeline of one CRM record as a paged list, and lets the user filter,
 * refresh, create, open, share and delete its engagements and tasks. The fragment is a thin view
 * layer: actions from the adapter, both bottom sheets, the filter view and the swipe layout are
 * forwarded to TimelineViewModel. The view model's LiveData streams then drive the list, spinners,
 * error panel, snackbar and screen launches. Screens opened for a result report back through
 * onActivityResult, which asks the view model to reload. A local broadcast receiver, registered
 * when the session loads and removed in onDestroy, passes task completion changes made on other
 * screens to the view model.
 */
package com.hubspot.android.crm.timeline.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.android.share.Share
import com.hubspot.android.crm.core.CALL_OUTCOME_REQUEST_CODE
import com.hubspot.android.crm.core.CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.timeline.TimelineFilterGroup
import com.hubspot.android.crm.timeline.LocalizedStrings
import com.hubspot.android.crm.timeline.R
import com.hubspot.android.crm.timeline.databinding.FragmentTimelineBinding
import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapter
import com.hubspot.android.crm.timeline.list.adapter.TimelineAdapterListener
import com.hubspot.android.crm.timeline.list.adapter.TimelineItem
import com.hubspot.android.crm.timeline.list.mapper.TaskOverlaySourceMapper
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.getParams
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString
import com.hubspot.util.withParams
import javax.inject.Inject

/**
 * Implements the adapter listener and both bottom-sheet listener interfaces, so list rows and the
 * sheets it shows call straight back into this fragment.
 */
class TimelineFragment : HsFragment<TimelineViewModel>(R.layout.fragment_timeline),
    TimelineAdapterListener,
    LogActivityOptionsBottomSheetFragment.ActivityTypeSelectedListener,
    EngagementOverflowBottomSheetFragment.OverFlowBottomSheetListener {

    /**
     * Used for every intent this fragment starts; it must be injected before the session loads.
     */
    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Binds to requireView(), so the first access must come after the view exists.
     */
    private val binding: FragmentTimelineBinding by autoCleared {
        FragmentTimelineBinding.bind(requireView())
    }

    /**
     * Read lazily from the fragment arguments on first use; this id and the type id below go into
     * every navigation intent.
     */
    private val crmObjectId by lazy { getParams<TimelineBundle>().crmObjectId }
    private val crmObjectTypeId by lazy { getParams<TimelineBundle>().crmObjectTypeId }

    /**
     * Receives task completion changes broadcast from other screens and forwards them so the
     * matching timeline row updates without a reload.
     */
    private val taskStatusChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is the fallback when the extra is missing, so it marks a broadcast without a task
            // id.
            val taskId = intent.getLongExtra("taskId", -1)
            val completed = intent.getBooleanExtra("completed", false)

            if (taskId == -1L) {
                return
            }

            viewModel.updateTaskSectionStatus(taskId, completed)
        }
    }

    /**
     * Reads the device display height in pixels from the system resources; the list is moved down
     * by this amount to hide it below the screen.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun onDestroy() {
        // Unregistered before super.onDestroy(), while requireContext() can still return the
        // context.
        unregisterTaskReceivers()
        super.onDestroy()
    }

    // 100: engagement created or task opened, 101: call completed
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both 100 and FILTER_REQUEST_CODE are also used for launches made through the host
        // activity; the host passes those results on to the record screen, which hands them to
        // its tabs.
        when(requestCode){
            // A null data intent, as when the filter screen is closed without a result, leaves the
            // filters unchanged.
            FILTER_REQUEST_CODE ->
                data?.let { viewModel.onFiltersUpdated(it.getParams<TimelineFilterFragment.TimelineFilterBundle>().filters) }
            // RESULT_OK means the engagement was saved. Any other result code, including a cancel,
            // still triggers a plain refresh.
            CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE ->
                if (resultCode == AppCompatActivity.RESULT_OK) viewModel.onEngagementCreated()
                else viewModel.onRefresh()
            CALL_OUTCOME_REQUEST_CODE ->
                viewModel.onCallComplete()
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Must be assigned before the setup calls, because setupFilterButton takes a bound
        // reference to the view model at once and the listeners call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TimelineViewModel::class.java)

        registerTaskReceivers()
        setupRecyclerView()
        setupSwipeRefresh()
        setupFilterButton()
        setupStatusPanel()
        with(binding) {
            // Shown until the first refresh state arrives, since handleIsRefreshing hides it on
            // every emission.
            timelineLoadingPanel.show()
        }

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        viewModel.timeline.observe(viewLifecycleOwner, ::handleListData)
        viewModel.isRefreshing.observe(viewLifecycleOwner, ::handleIsRefreshing)
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
        viewModel.filterCount.observe(viewLifecycleOwner, ::handleFilterCount)
        viewModel.launchFilter.observe(viewLifecycleOwner, ::handleLaunchFilter)
        viewModel.launchEngagement.observe(viewLifecycleOwner, ::handleLaunchEngagement)
        viewModel.launchTask.observe(viewLifecycleOwner, ::handleLaunchTask)
        viewModel.showErrorPanel.observe(viewLifecycleOwner, ::handleShowError)
        viewModel.showEngagementDeleteSnackbar.observe(viewLifecycleOwner, ::handleShowEngagementDeleteSnackbar)
    }

    private fun setupRecyclerView() {
        with(binding.timelineRecyclerView) {
            adapter = TimelineAdapter(this@TimelineFragment)

            // The cast requires the layout to give the RecyclerView a LinearLayoutManager.
            // Reaching the end of the list asks the view model for the next page.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(
                binding.timelineRecyclerView.layoutManager as LinearLayoutManager, 10
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.onLoadMore()
                }
            })
            // Starts the list off-screen. handleListData slides it into place when the first
            // non-empty list arrives.
            translationY = screenHeight.toFloat()
        }
    }

    private fun setupSwipeRefresh() {
        binding.timelineSwipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
    }

    private fun setupStatusPanel() {
        // The status panel's button retries with a refresh.
        binding.statusPanel.setButtonClickListener { viewModel.onRefresh() }
    }

    override fun onEngagementClicked(engagementId: Long) =
        viewModel.onEngagementClicked(engagementId)

    override fun onTaskCompleteClicked(taskId: Long, isChecked: Boolean) =
        viewModel.onTaskCompleteClicked(taskId, isChecked)

    /**
     * Called by the activity-type bottom sheet. It launches from the fragment itself, so the
     * result comes to this fragment's onActivityResult.
     */
    override fun onTypeSelected(type: EngagementType) {
        startActivityForResult(
            crmNavigator.getEngagementCreateIntent(
                crmObjectId = crmObjectId,
                crmObjectTypeId = crmObjectTypeId,
                engagementType = type
            ),
            CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
        )
    }

    override fun addButtonClicked(engagementType: EngagementType) {
        // The view model is told about every create click before the type decides which screen
        // opens.
        viewModel.onEngagementCreateClicked(engagementType)
        when (engagementType){
            EngagementType.TASK -> {
                val crmObjectType = CrmItemType.find(crmObjectTypeId)
                val taskOverlaySource = TaskOverlaySourceMapper.map(crmObjectTypeId)
                // Started through the host activity rather than the fragment, so the result
                // reaches the host first.
                activity?.startActivityForResult(
                    crmNavigator.getCreateTaskIntent(
                        crmObjectId = crmObjectId,
                        type = crmObjectType,
                        source = taskOverlaySource
                    ),
                    CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
                )
            }
            EngagementType.NOTE -> {
                startActivityForResult(
                    crmNavigator.getEngagementCreateIntent(
                        crmObjectId = crmObjectId,
                        crmObjectTypeId = crmObjectTypeId,
                        engagementType = EngagementType.NOTE
                    ),
                    CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
                )
            }
            else -> {
                // Every other type lets the user pick an activity type first; the pick comes back
                // through onTypeSelected.
                showSelectActivityTypeBottomSheet()
            }
        }
    }

    private fun showSelectActivityTypeBottomSheet() {
        LogActivityOptionsBottomSheetFragment().apply {
            // The sheet reports the chosen type to this fragment through the listener.
            setListener(this@TimelineFragment)
        }.show(childFragmentManager, "LogActivityOptionsBottomSheetFragment")
    }

    private fun setupFilterButton() {
        // A bound reference to the view model assigned in onSessionLoaded.
        binding.timelineFilterView.filterListener = viewModel::onFilterButtonClicked
    }

    /**
     * Copies the row's id, type, deep link and delete permission into the sheet's params. Share
     * and delete choices come back through onShareSelected and onDeleteSelected.
     */
    override fun onEngagementOverflowClicked(engagementItem: TimelineItem.EngagementItem) {
        val filterBottomSheet = EngagementOverflowBottomSheetFragment.newInstance(
            EngagementOverflowBottomSheetFragment.EngagementOverflowParams(
                engagementItem.engagementId,
                engagementItem.engagementType,
                engagementItem.deepLink,
                engagementItem.canDelete
            )
        )
        filterBottomSheet.setListener(this)
        filterBottomSheet.show(
            childFragmentManager,
            "EngagementOverflowBottomSheetFragment"
        )
    }

    override fun onDeleteSelected(engagementId: Long, engagementType: EngagementType) {
        // Deletion happens only after the user confirms; cancelling does nothing.
        showDeleteEngagementConfirmationDialog(engagementType) {
            viewModel.onDeleteEngagement(engagementId)
        }
    }

    override fun onShareSelected(engagementUri: String) {
        // Does nothing when the fragment is detached and has no context.
        context?.let { Share.url(it, engagementUri) }
    }

    private fun showDeleteEngagementConfirmationDialog(engagementType: EngagementType, onConfirm: () -> Unit) {
        // The when is used as an expression, so it must cover every EngagementType; adding a type
        // requires a message here or the code will not compile.
        AlertDialogBuilder.builder(requireContext())
            .setMessage(
                when (engagementType) {
                    EngagementType.TASK -> R.string.crm_core_deleteDialog_task
                    EngagementType.NOTE -> R.string.crm_core_deleteDialog_note
                    EngagementType.EMAIL,
                    EngagementType.FORWARDED_EMAIL,
                    EngagementType.INCOMING_EMAIL -> R.string.crm_core_deleteDialog_email
                    EngagementType.CALL -> R.string.crm_core_deleteDialog_call
                    EngagementType.MEETING -> R.string.crm_core_deleteDialog_meeting
                }
            )
            .setPositiveButton(getString(R.string.common_ui_common_delete)) { _, _ -> onConfirm() }
            .setNegativeButton(getString(R.string.common_ui_common_cancel), null)
            .show()
    }

    /**
     * The count arrives already formatted as a string and is put into the localized filter label.
     */
    private fun handleFilterCount(count: String){
        binding.timelineFilterView.setupFilter(
            FilterView.FilterViewConfig(
                filter = ViewString.RawString(LocalizedStrings.Crm.Timeline.filterWithCount(count))
            )
        )
    }

    private fun handleLaunchFilter(filters: List<TimelineFilterGroup>) {
        // Does nothing when the fragment is detached. The filter screen runs inside a generic host
        // activity, which attaches the fragment class named in the extra.
        activity?.let {
            val intent = Intent(requireContext(), SimpleFragmentActivity::class.java)
            intent.putExtra("fragment_class_name_to_attach", TimelineFilterFragment::class.java.name)
            // The bundle carries the object type id and the current filter groups, so the filter
            // screen opens with the present selection.
            it.startActivityForResult(
                intent.withParams(
                    TimelineFilterFragment.TimelineFilterBundle(
                        crmObjectTypeId,
                        filters
                    )
                ),
                FILTER_REQUEST_CODE
            )
        }
    }

    private fun handleIsRefreshing(isRefreshing: Boolean) {
        with(binding) {
            // Any refresh state hides the initial loading panel, so the full-screen spinner and
            // the swipe spinner never show together.
            timelineLoadingPanel.visibility = View.GONE
            timelineSwipeRefreshLayout.isRefreshing = isRefreshing
        }
    }

    private fun handleIsLoading(isLoading: Boolean) {
        // The panel shows only for loads that are not swipe refreshes. For example, loading while
        // the user pulls to refresh keeps it hidden.
        binding.timelineLoadingPanel.isVisible = isLoading && !binding.timelineSwipeRefreshLayout.isRefreshing
    }

    private fun handleShowError(show: Boolean) {
        // The list and the status panel swap visibility, so only one of them shows at a time.
        if(show) {
            binding.timelineRecyclerView.visibility = View.GONE
            binding.statusPanel.show()
        } else {
            binding.timelineRecyclerView.visibility = View.VISIBLE
            binding.statusPanel.hide()
        }
    }

    private fun handleShowEngagementDeleteSnackbar(engagementType: EngagementType?) {
        // Only EMAIL, CALL and MEETING have their own messages. Every other type, including TASK,
        // FORWARDED_EMAIL, INCOMING_EMAIL and null, gets the note message.
        val message = when (engagementType) {
            EngagementType.EMAIL -> requireContext().getString(R.string.crm_core_engagements_deleted_email)
            EngagementType.CALL -> requireContext().getString(R.string.crm_core_engagements_deleted_call)
            EngagementType.MEETING -> requireContext().getString(R.string.crm_core_engagements_deleted_meeting)
            else -> requireContext().getString(R.string.crm_core_engagements_deleted_note)
        }
        ToastSnackBar.make(
            binding.timelineRecyclerView,
            ToastSnackBar.ToastSnackBarConfig.SuccessToast(message)
        ).show()
    }

    private fun handleLaunchEngagement(engagementId: Long) {
        // Opened without a result request, so returning from it does not reload the timeline.
        startActivity(crmNavigator.getEngagementViewIntent(engagementId, crmObjectId, crmObjectTypeId))
    }

    private fun handleLaunchTask(taskId: Long) {
        // Tasks from a custom-object record open read-only, because isEditable is false only for
        // the CUSTOM_OBJECT source.
        val overlaySource = TaskOverlaySourceMapper.map(crmObjectTypeId)
        // Uses the create-or-update request code, so returning from task details reloads the
        // timeline through onActivityResult.
        startActivityForResult(
            crmNavigator.getTaskDetailsIntent(
                TaskDetailsData(
                    taskId = taskId,
                    recordId = crmObjectId,
                    isEditable = overlaySource != TasksFeature.TaskOverlaySource.CUSTOM_OBJECT,
                    source = overlaySource,
                )
            ),
            CREATE_OR_UPDATE_ENGAGEMENT_REQUEST_CODE
        )
    }

    private fun handleListData(list: List<TimelineItem>) {
        // An empty list moves the list back off-screen at once, without animating.
        if (list.isEmpty()){
            binding.timelineRecyclerView.translationY = screenHeight.toFloat()
        }
        // Animates only when the list is off-screen. For example, the first five items slide up
        // from screenHeight to 0, while later non-empty lists find it at 0 and skip the animation.
        if(list.isNotEmpty() && binding.timelineRecyclerView.translationY != 0f){
            binding.timelineRecyclerView.animate().translationY(0f)
        }
        (binding.timelineRecyclerView.adapter as TimelineAdapter).submitList(list)
    }

    private fun registerTaskReceivers() {
        // The action string must match the one used by whoever sends task status broadcasts, or
        // the receiver never fires.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                taskStatusChangedReceiver,
                IntentFilter("TASK_STATUS_CHANGED_ACTION")
            )
    }

    private fun unregisterTaskReceivers() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(taskStatusChangedReceiver)
    }

    companion object {
        /**
         * Request code for the filter screen. onActivityResult matches it whether the result comes
         * to this fragment directly or is passed on by the host.
         */
        const val FILTER_REQUEST_CODE = 200
    }
}
