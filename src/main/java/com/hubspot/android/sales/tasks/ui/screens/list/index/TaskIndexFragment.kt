/*
 * Shows the task list for one range. It binds a view model keyed by that range, renders the view
 * model's Rx view-state stream as the list, a loading panel or a status panel, and turns its
 * LiveData events into snackbars and a task-details screen. Sort and filter choices go out to a
 * selection screen under a request code. They come back through onActivityResult, where a sort is
 * found again by enum ordinal and a filter by id. A broadcast receiver answers next-task requests
 * from the adapter's current list. onSessionLoaded must assign viewModel before anything touches
 * listAdapter, because the adapter's callbacks bind to viewModel when it is built.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.index

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.data.repository.SupportedTaskTypesRepository
import com.hubspot.android.sales.tasks.databinding.FragmentTaskIndexBinding
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsBottomSheet
import com.hubspot.android.sales.tasks.ui.screens.details.model.TaskDetailsTrackingData
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import com.hubspot.android.sales.tasks.ui.screens.list.index.adapter.TaskIndexAdapter
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.OpenTaskViewData
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.TaskStatusChangedViewData
import com.hubspot.android.sales.tasks.ui.screens.list.index.viewdata.ViewState
import com.hubspot.android.sales.tasks.util.broadcast.NextTaskBroadcastManager
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorSnackbarUtilView
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderCallbacks
import com.hubspot.uicomponents.list.stickyheader.StickyHeaderDividerItem
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams
import com.hubspot.util.string.ViewString
import com.hubspot.util.withParams

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class TaskIndexFragment : HsFragment<TaskIndexViewModel>(R.layout.fragment_task_index) {

    companion object {
        /**
         * These request codes only tell onActivityResult which screen produced a result; create
         * and edit results are handled the same way.
         */
        private const val TASK_SORT_SELECTION_REQUEST_CODE = 8234
        private const val TASK_FILTER_SELECTION_REQUEST_CODE = 4623
        private const val CREATE_TASK_REQUEST_CODE = 10
        private const val EDIT_TASK_REQUEST_CODE = 20

        /**
         * Sentinel returned by getNextTask when there is no next task; when it comes back, the
         * receiver sends no reply at all.
         */
        const val NEXT_TASK_NOT_FOUND = -1L

        /**
         * The range travels in a parcelable params object, so it survives fragment recreation.
         */
        fun newInstance(range: TaskSearchParam.Range) = TaskIndexFragment().putParams(
            TaskListFragmentParams(range)
        )
    }

    @Inject lateinit var broadcastManager: NextTaskBroadcastManager
    @Inject lateinit var mapper: TaskMapper
    @Inject lateinit var range: TaskSearchParam.Range
    @Inject lateinit var selectionFeature: SelectionFeature
    @Inject lateinit var taskErrorSnackbar: TaskStatusChangeErrorSnackbarUtilView
    @Inject lateinit var taskTypesRepository: SupportedTaskTypesRepository
    @Inject lateinit var tasksNavigator: TasksNavigator
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Built on first access with requireContext and bound references to viewModel, so the first
     * access has to come after the fragment is attached and viewModel is set; the instance then
     * lives as long as the fragment, not the view.
     */
    private val listAdapter: TaskIndexAdapter by lazy { createAdapter() }

    /**
     * Holds the live receiver so it can be unregistered before a new one is registered, and again
     * in onDestroy.
     */
    private var broadcast: BroadcastReceiver? = null

    /**
     * Shared by the view-state and refresh subscriptions; onDestroyView empties it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Bound from requireView, so it may only be read while the fragment has a view.
     */
    private val binding: FragmentTaskIndexBinding by autoCleared {
        FragmentTaskIndexBinding.bind(requireView())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a pending snackbar action is shown whenever the user returns to
        // this screen.
        handleSnackbarActions()
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        binding.swipeToRefresh.setOnRefreshListener { refresh() }

        // With a key, ViewModelProvider returns the same instance for the same key from this
        // fragment's store, so each range keeps its own view model and a recreated view gets the
        // existing one back.
        val viewModelKey = range.name
        viewModel = ViewModelProvider(this, viewModelFactory).get(viewModelKey, TaskIndexViewModel::class.java)

        // The receiver answers with ids from listAdapter, which lives as long as the fragment. It
        // is replaced when the view is created again and unregistered in onDestroy.
        setupBroadcast()

        binding.taskList.apply {
            adapter = listAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The cast requires TaskIndexAdapter to implement StickyHeaderCallbacks; if it did
            // not, this line would throw ClassCastException.
            addItemDecoration(
                StickyHeaderDividerItem(
                    requireContext(),
                    this.adapter as StickyHeaderCallbacks
                )
            )
        }

        // The stream is subscribed on the io scheduler and delivered on the main thread, because
        // updateView touches views. An error ends the Rx subscription, so after the error panel
        // shows, no further states arrive until the view is created again.
        disposable += viewModel.viewState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateView(it)
            }, {
                showErrorPanel()
                Logger.logException(it, from = From.SALES, message = "Error observing view state")
            })

        setupObserver()

        setupFilterView()

        setLayoutTag()
    }

    private fun setupObserver() {
        // All of these observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onSessionLoaded.
        viewModel.taskStatusChangeSuccessful.observe(viewLifecycleOwner, Observer {
            handleTaskStatusChangeSuccess(it)
        })

        viewModel.taskStatusChangeError.observe(viewLifecycleOwner, Observer {
            handleTaskStatusChangeError(it)
        })

        viewModel.navigateToTask.observe(viewLifecycleOwner, Observer {
            openTaskDetails(it)
        })

        viewModel.clearList.observe(viewLifecycleOwner, Observer {
            handleClearList()
        })
    }

    private fun handleClearList() {
        // Passing null empties the adapter; the scroll resets so the next list starts at the top.
        listAdapter.submitList(null)
        binding.taskList.scrollToPosition(0)
    }

    private fun handleTaskStatusChangeSuccess(data: List<TaskStatusChangedViewData>) {
        // One change gets a snackbar that can undo that task. Several changes, for example three,
        // get one count-based snackbar that uses the first item's status. An empty list shows
        // nothing.
        when {
            data.size == 1 -> showSuccessfulStatusChangeSnackBar(data.first())
            data.size > 1 -> showSuccessfulStatusChangeSnackBar(
                data.size,
                data.first().status
            )
        }
    }

    private fun handleTaskStatusChangeError(data: TaskStatusChangeErrorType) {
        taskErrorSnackbar.showTaskStatusChangeError(
            context = requireContext(),
            snackbarContainer = getSnackbarContainer(),
            data = data
        )

        // Rebinds every row, so rows the user toggled are drawn again from the adapter's data
        // after the failed change.
        listAdapter.notifyDataSetChanged()
    }

    private fun setLayoutTag() {
        binding.swipeToRefresh.tag = range.toString()
    }

    private fun setupBroadcast() {
        // Unregistering first means only one receiver is registered, even when the view is created
        // several times.
        broadcastManager.safeUnregister(context, broadcast)
        broadcast = broadcastManager.observeNextTaskRequest(context) { currentTaskId ->
            val nextTaskId = getNextTask(currentTaskId)
            // Non-local return from the callback lambda, so a not-found result sends nothing.
            if (nextTaskId == NEXT_TASK_NOT_FOUND) return@observeNextTaskRequest

            // context is null once the fragment is detached; in that case no reply is sent.
            context?.let {
                broadcastManager.sendNextTaskId(it, nextTaskId)
            }
        }
    }

    private fun openTaskDetails(openTaskViewData: OpenTaskViewData) {
        // The wrapper activity reads this extra to learn which bottom sheet to attach; the task id
        // and tracking data travel as params on the same intent.
        Intent(requireContext(), SimpleBottomSheetWrapperActivity::class.java).apply {
            putExtra("fragment_class_name_to_attach", TaskDetailsBottomSheet::class.java.name)
        }
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .withParams(
                params = TaskDetailsBottomSheet.TaskDetailsBottomSheetParams(
                    data = TaskDetailsData(
                        taskId = openTaskViewData.taskId,
                        source = TasksFeature.TaskOverlaySource.TASK_INDEX
                    ),

                    taskListTrackingData = TaskDetailsTrackingData(
                        taskGroup = openTaskViewData.taskGroup,
                        taskStatus = openTaskViewData.taskStatus
                    )
                )
            )
            .let(::startActivity)
    }

    /**
     * Finds the task after currentTaskId in the adapter's current list. For ids [A, B, C], the
     * current id C wraps to A and A gives B. A list of zero or one task, or an id not in the list,
     * gives NEXT_TASK_NOT_FOUND. With duplicate ids, the first match wins.
     */
    private fun getNextTask(currentTaskId: Long): Long {
        val taskList: List<Task> = listAdapter.currentList ?: listOf()

        if (taskList.size != 1 && taskList.isNotEmpty()) {
            // The last task wraps around to the first one
            if (taskList[taskList.size - 1].id == currentTaskId) {
                return taskList[0].id
            }

            // forEachIndexed is inline, so the return inside it leaves getNextTask with the first
            // matching task's successor.
            taskList.forEachIndexed { index, task ->
                if (task.id == currentTaskId) {
                    taskList.getOrNull(index + 1)?.let { return it.id }
                }
            }
        }

        return NEXT_TASK_NOT_FOUND
    }

    private fun showSuccessfulStatusChangeSnackBar(data: TaskStatusChangedViewData) {
        // Any status other than COMPLETED gets the not-complete message.
        val titleRes = when (data.status) {
            TaskStatus.COMPLETED -> R.string.sales_tasks_index_status_complete_success
            else -> R.string.sales_tasks_index_status_notComplete_success
        }

        ToastSnackBar.make(
            parent = getSnackbarContainer(),
            config = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                title = getString(titleRes),
                actionButton = getString(R.string.sales_tasks_index_status_undo)
            )
        ) {
            // Undo passes the status the task now has, so the view model can reverse it.
            viewModel.onSnackbarUndoClicked(
                taskId = data.taskId,
                currentTaskStatus = data.status
            )
        }.show()

    }

    private fun showSuccessfulStatusChangeSnackBar(count: Int, taskStatus: TaskStatus) {
        val titleRes = when (taskStatus) {
            // The count is formatted as text, so three tasks pass "3" into the localized message.
            TaskStatus.COMPLETED -> LocalizedStrings.Sales.Tasks.Index.Status.Complete.successMultiple(count.toString())
            else -> LocalizedStrings.Sales.Tasks.Index.Status.NotComplete.successMultiple(count.toString())
        }

        ToastSnackBar.make(
            parent = getSnackbarContainer(),
            config = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                title = titleRes,
                actionButton = getString(R.string.sales_tasks_index_status_view)
            )
        ) {
            // The action hands the shared status back to the view model rather than undoing
            // anything.
            viewModel.onSnackbarViewChangedTasksClicked(taskStatus)
        }.show()
    }

    private fun setupFilterView() {
        // The filter bar is rebuilt each time the view model publishes a new configuration.
        viewModel.filterViewConfig.observe(viewLifecycleOwner, Observer { config ->
            binding.filterView.setupFilter(config)
        })

        binding.filterView.apply {
            // The bar's listeners only open the selection screens; the choice comes back later
            // through onActivityResult.
            filterListener = { setupFilterListener() }
            sortListener = { setupSortListener() }
        }
    }

    private fun setupSortListener() {
        viewModel.onTaskSortingOpened()

        // Each item's id is the Sort ordinal, and onActivityResult indexes Sort.values() by that
        // id, so the two sides stay matched only while the enum order stays the same.
        val selectableItems: List<SelectableItem> = TaskSearchParam.Sort.values()
            .map { sort ->
                SelectableItem(
                    id = sort.ordinal,
                    content = ViewString.ResourceString(sort.sortName),
                    subTitle = sort.sortSubtitle?.let { ViewString.ResourceString(it) },
                    isSelected = sort == viewModel.sortBy
                )
            }

        selectionFeature.openSelectionScreen(
            fragment = this,
            requestCode = TASK_SORT_SELECTION_REQUEST_CODE,
            configuration = SelectionConfig(
                title = R.string.sales_tasks_index_sort_screen_title,
                list = selectableItems
            )
        )
    }

    private fun setupFilterListener() {
        viewModel.onTaskFilterOpened()

        // Each item's id is the filter's own id; onActivityResult searches getFilterTypes for that
        // id, so the repository must return the same ids both times.
        val selectableItems: List<SelectableItem> = taskTypesRepository.getFilterTypes()
            .map { filter ->
                SelectableItem(
                    id = filter.id,
                    content = ViewString.ResourceString(filter.filterName),
                    isSelected = filter == viewModel.taskFilter
                )
            }

        selectionFeature.openSelectionScreen(
            fragment = this,
            requestCode = TASK_FILTER_SELECTION_REQUEST_CODE,
            configuration = SelectionConfig(
                title = R.string.sales_tasks_index_filter_screen_title,
                list = selectableItems
            )
        )
    }

    private fun refresh() {
        // Success and failure both stop the pull-to-refresh spinner; the error value itself is
        // dropped here.
        disposable += viewModel.refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ binding.swipeToRefresh.isRefreshing = false },
                { binding.swipeToRefresh.isRefreshing = false })
    }

    private fun updateView(viewState: ViewState) {
        // Loading also empties the adapter's groups. LoadingPagination keeps the list visible and
        // only turns on the adapter's loading state, which TaskList turns off again after
        // submitting the tasks.
        when (viewState) {
            is ViewState.Loading -> {
                setVisibility(loadingVisible = true)
                listAdapter.groups = mapOf()
            }

            is ViewState.LoadingPagination -> {
                setVisibility(taskListVisible = true)
                listAdapter.setLoading(true)
            }

            is ViewState.Empty -> showEmptyPanel()

            is ViewState.Error -> showErrorPanel()

            is ViewState.EmptySearch -> showEmptySearchPanel()

            is ViewState.TaskList -> {
                listAdapter.submitList(viewState.tasks)
                listAdapter.setLoading(false)
                setVisibility(taskListVisible = true)
            }
        }
    }

    /**
     * Every flag defaults to false, so each call shows only the view it names and hides the other
     * two.
     */
    private fun setVisibility(
        taskListVisible: Boolean = false,
        loadingVisible: Boolean = false,
        panelVisibility: Boolean = false
    ) {
        binding.taskList.isVisible = taskListVisible
        binding.loadingPanel.isVisible = loadingVisible
        binding.statusPanel.isVisible = panelVisibility
    }

    private fun showErrorPanel() {
        showPanel(
            iconResource = R.drawable.illustration_error,
            title = R.string.common_ui_errors_generic1,
            body = R.string.sales_tasks_index_error_body,
            button = R.string.sales_tasks_index_error_retry
        ) {
            refresh()
        }
    }

    private fun showEmptyPanel() {
        showPanel(
            iconResource = R.drawable.illustration_relax,
            title = R.string.sales_tasks_index_empty_title,
            button = R.string.sales_tasks_index_empty_button
        ) {
            // The empty panel's button opens task creation under CREATE_TASK_REQUEST_CODE, so the
            // new task comes back through onActivityResult.
            tasksNavigator.navigateToCreateTask(this, CREATE_TASK_REQUEST_CODE, TasksFeature.TaskOverlaySource.TASK_INDEX, getPrePopulatedData())
        }
    }

    private fun getPrePopulatedData(): PrePopulatedData? {
        val taskListId: Int = viewModel.taskListId

        // A list id of 5 gives PrePopulatedData(taskQueueId = 5); any negative id gives null, and
        // no queue is prefilled.
        return if (taskListId >= 0) {
            PrePopulatedData(
                taskQueueId = taskListId
            )
        } else {
            null
        }
    }

    private fun showEmptySearchPanel() {
        showPanel(
            iconResource = R.drawable.illustration_no_result,
            title = R.string.sales_tasks_index_empty_search_title
        )
    }

    /**
     * body and button are optional and are omitted from the panel when null. The click listener
     * defaults to doing nothing and replaces whatever listener the last panel set.
     */
    private fun showPanel(
        @DrawableRes iconResource: Int,
        @StringRes title: Int,
        @StringRes body: Int? = null,
        @StringRes button: Int? = null,
        buttonClickListener: () -> Unit = {},
    ) {
        binding.statusPanel.setup(
            StatusPanelView.StatusPanelConfig(
                iconResourceId = iconResource,
                title = ViewString.ResourceString(title),
                body = body?.let { ViewString.ResourceString(it) },
                button = button?.let { ViewString.ResourceString(it) }
            )
        )

        binding.statusPanel.setButtonClickListener(buttonClickListener)

        setVisibility(panelVisibility = true)
    }

    private fun createAdapter(): TaskIndexAdapter {
        // A checked box maps to COMPLETED and an unchecked one to NOT_COMPLETED. Group lookups by
        // position and group counts are passed straight to the view model.
        return TaskIndexAdapter(
            context = requireContext(),
            mapper = mapper,
            onTaskClickListener = viewModel::onTaskClicked,
            onCompleteClickListener = { task, checked ->
                viewModel.switchTaskStatus(task.id, if (checked) TaskStatus.COMPLETED else TaskStatus.NOT_COMPLETED)
            },
            getTaskGroup = { position -> viewModel.getGroup(position) },
            getGroupCount = { group -> viewModel.getGroupCount(group) }
        )
    }

    private fun handleSnackbarActions() {
        toastSnackbarInteractor.getSnackbarAction()?.also { toastSnackbar ->
            if(toastSnackbar.config.title == "Task created") {
                viewModel.onSnackbarViewCreatedTaskClicked()
            }
            ToastSnackBar.make(
                parent = getSnackbarContainer(),
                config = toastSnackbar.config,
                onActionClicked = {
                    toastSnackbar.intent?.let { intent -> startActivity(intent) }
                    toastSnackbar.trackingEnum?.also { trackingEnum ->
                        TrackingEvents.SnackbarActionClicked(trackingEnum).enqueue()
                    }

                }
            ).show()
        }
    }

    private fun getSnackbarContainer(): ViewGroup {
        // The container is looked up in the host activity's layout, not this fragment's view.
        return requireActivity().findViewById(R.id.snackbarContainer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CREATE_TASK_REQUEST_CODE,
            EDIT_TASK_REQUEST_CODE -> {
                // A result is applied only when the editor returned one; with null data nothing is
                // downloaded.
                TaskEditorFragment.getResultFromIntent(data)?.let {
                    viewModel.downloadTask(it)
                }
            }

            TASK_FILTER_SELECTION_REQUEST_CODE -> {
                val selectedFilterResult: SelectableItem? = data?.let(selectionFeature::getSelectionResult)
                selectedFilterResult?.let {
                    // first throws NoSuchElementException if no filter has the returned id.
                    val filter = taskTypesRepository.getFilterTypes().first { filter ->
                        filter.id == selectedFilterResult.id
                    }
                    viewModel.onTaskFilterChanged(filter)
                }
            }

            TASK_SORT_SELECTION_REQUEST_CODE -> {
                val selectedSortResult: SelectableItem? = data?.let(selectionFeature::getSelectionResult)
                selectedSortResult?.let {
                    // The returned id is used as an array index, so an id outside the Sort range
                    // throws.
                    val sort = TaskSearchParam.Sort.values()[it.id]
                    viewModel.onTaskSortingChanged(sort)
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but keeps the composite usable for the next
        // view.
        disposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is dropped here rather than in onDestroyView, so it keeps answering while
        // the fragment exists without a view.
        broadcastManager.safeUnregister(context, broadcast)
    }

    /**
     * Parcelize makes the params parcelable, so they can be stored in the fragment's arguments.
     */
    @Parcelize
    data class TaskListFragmentParams(val range: TaskSearchParam.Range) : FragmentParams
}
