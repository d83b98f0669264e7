/*
 * Drives a "today" screen that shows a task count, a list of tasks, or an empty or error panel,
 * and turns list actions into view model calls. The view model's LiveData streams are observed in
 * initViewModel. The show methods render each emission and then call setVisibility to pick which
 * groups appear. Tasks are reloaded on every resume, on host refresh, on a local broadcast while
 * resumed, and after any status change, whether it succeeds or fails. Calling checks CALL_PHONE
 * first; if the permission is missing, it is requested, and a later grant is passed back to the
 * view model instead of dialing here.
 */
package com.hubspot.android.sales.tasks.ui.screens.today

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.FragmentNavigator
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.databinding.ViewTodayBinding
import com.hubspot.android.sales.tasks.domain.mapper.TaskMapper
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView
import com.hubspot.android.sales.tasks.domain.usecase.SalesNavigatorActionUseCase
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsBottomSheet
import com.hubspot.android.sales.tasks.ui.screens.list.main.TaskListFragment
import com.hubspot.android.sales.tasks.ui.screens.today.adapter.TaskTodayAdapter
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorSnackbarUtilView
import com.hubspot.android.sales.tasks.util.ui.statuschange.TaskStatusChangeErrorType
import com.hubspot.android.sales.today.integration.OnTodayRefreshListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.extensions.setVisible
import com.hubspot.util.string.ViewString
import com.hubspot.util.withParams
import javax.inject.Inject

class TaskTodayFragment : HsFragment<TaskTodayViewModel>(R.layout.view_today), OnTodayRefreshListener,
    OptionListBottomSheetDialogFragmentListener {

    /**
     * Bound from requireView() on first read, so it must only be read after the fragment's view
     * exists.
     */
    private val binding: ViewTodayBinding by autoCleared { ViewTodayBinding.bind(requireView()) }

    @Inject
    lateinit var salesNavigatorActionUseCase: SalesNavigatorActionUseCase

    @Inject
    lateinit var taskErrorSnackbar: TaskStatusChangeErrorSnackbarUtilView

    @Inject
    lateinit var taskMapper: TaskMapper

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var tasksNavigator: TasksNavigator

    /**
     * Reloads tasks for any broadcast matching the filter set in registerTaskReceiver. It is only
     * registered between onResume and onPause, so broadcasts sent while paused are missed, but
     * onResume reloads anyway.
     */
    private val taskStatusChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadTasks()
        }
    }

    /**
     * initView must run before initViewModel because the task observers cast the list's adapter to
     * TaskTodayAdapter, and that adapter is created in initView.
     */
    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        binding.goToTasksButton.setOnClickListener {
            viewModel.onNavigateToTasksClicked()
            goToTasks()
        }
        initView()
        initViewModel()
    }

    private fun goToTasks() {
        fragmentNavigator.navigateTo(
            TaskListFragment.newInstance(showBackButton = true)
        )
    }

    private fun initView() {
        binding.taskList.apply {
            isNestedScrollingEnabled = false
            // The adapter starts empty and is filled by showTasks. A checked box maps to COMPLETED
            // and an unchecked one to NOT_COMPLETED.
            adapter = TaskTodayAdapter(
                tasks = emptyList(),
                mapper = taskMapper,
                onTaskClickListener = { viewModel.onClickTask(taskId = it.id) },
                onCompleteClickListener = { uiModel, checked ->
                    viewModel.updateTaskStatus(
                        taskId = uiModel.id,
                        newStatus = if (checked) TaskStatus.COMPLETED else TaskStatus.NOT_COMPLETED
                    )
                },
                onActionClickListener = { action, taskId ->
                    viewModel.onActionClicked(
                        action = action,
                        taskId = taskId
                    )
                }
            )
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun initViewModel() {
        // Replaces viewModel with the instance scoped to this fragment, built through the injected
        // factory, before any observer is attached.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TaskTodayViewModel::class.java)
        with(viewModel) {
            observeTasks().observe(viewLifecycleOwner) {
                // An empty task list shows the empty panel instead of counts. For example, zero
                // tasks gives the no-tasks text plus the panel, while three tasks give the count
                // text, the list and the go-to-tasks button.
                if (it.tasks.isEmpty()) {
                    showEmptyState()
                } else {
                    showTasks(it)
                }
                binding.screenLoadedPlaceholder.setVisible()
            }
            // Only true is handled, which shows the loader alone and hides everything else. A
            // false value changes nothing; the next tasks or error emission calls setVisibility,
            // which hides the loader.
            observeLoading().observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    setVisibility(Loading = true)
                }
            }

            observeCheckCallPermissions().observe(viewLifecycleOwner) { checkCallPermissions(it) }
            observePerformCall().observe(viewLifecycleOwner) { performCall(it) }
            // The details sheet is hosted by a wrapper activity, which is told the sheet's class
            // name through the extra. Its parameters are attached with withParams, and the
            // activity opens without a transition animation.
            observeShowTaskDetails().observe(viewLifecycleOwner) { taskId ->
                // Wrapper activity hosting the task details bottom sheet
                val intent = Intent(requireContext(), SimpleBottomSheetWrapperActivity::class.java).apply {
                    putExtra("fragment_class_name_to_attach", TaskDetailsBottomSheet::class.java.name)
                }.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(
                    intent.withParams(
                        TaskDetailsBottomSheet.TaskDetailsBottomSheetParams(
                            data = TaskDetailsData(
                                taskId = taskId,
                                source = TasksFeature.TaskOverlaySource.TODAY_VIEW
                            )
                        )
                    )
                )
            }
            observeSendEmail().observe(viewLifecycleOwner) {
                tasksNavigator.navigateToEmail(
                    fragment = this@TaskTodayFragment,
                    emailData = it.emailData,
                    manualEmail = it.manualEmailInfo
                )
            }
            // If the fragment has no activity when this fires, the request is dropped.
            observeOpenLinkedin().observe(viewLifecycleOwner) { fullName ->
                activity?.let { localActivity ->
                    salesNavigatorActionUseCase.openSalesNavigator(
                        context = localActivity,
                        fullName = fullName
                    )
                }
            }

            // A successful status change re-fetches the list so counts and rows match the new
            // state.
            observeSuccessChangingTaskStatus().observe(viewLifecycleOwner) {
                viewModel.loadTasks()
            }
            observeTaskStatusChangeError().observe(viewLifecycleOwner) {
                handleTaskStatusChangeError(data = it)
            }
            observeError().observe(viewLifecycleOwner) {
                showErrorPanel()
            }
            observeTaskCallMultiple().observe(viewLifecycleOwner) { onCallMultipleClicked(it) }
        }
    }

    /**
     * The pair holds the task id first and its phone numbers second. The number the user picks
     * comes back through onActionButtonClicked, because this fragment is set as the sheet's
     * listener.
     */
    private fun onCallMultipleClicked(taskIdPhoneNumbers: Pair<Long, List<String>>) {
        val bottomSheetDialogFragment = PhoneNumberPickerBottomSheetFragment.newInstance(
            taskId = taskIdPhoneNumbers.first,
            phoneNumbers = taskIdPhoneNumbers.second
        )
        bottomSheetDialogFragment.show(
            childFragmentManager,
            "OptionListBottomSheetDialogFragment"
        )
        bottomSheetDialogFragment.setListener(this)
    }

    /**
     * With the permission already granted, the number is dialed at once. Otherwise only the
     * request is made, and this number is not dialed here.
     */
    private fun checkCallPermissions(phoneNumber: String) {
        when {
            hasCallPermission() -> performCall(phoneNumber)
            else -> requireCallPermission()
        }
    }

    /**
     * After showing the error snackbar, tasks are reloaded so that rows show the current state
     * rather than the change that failed.
     */
    private fun handleTaskStatusChangeError(data: TaskStatusChangeErrorType) {
        taskErrorSnackbar.showTaskStatusChangeError(
            context = requireContext(),
            snackbarContainer = snackbarContainer,
            data = data
        )
        viewModel.loadTasks()
    }

    /**
     * Looked up in the host activity on every access, so the activity's layout must contain a view
     * with this id.
     */
    private val snackbarContainer: ViewGroup
        get() {
            return requireActivity().findViewById(R.id.snackbarContainer)
        }

    private fun showTasks(data: TaskTodayView) {
        showCount(
            dueCount = data.dueCount,
            overdueCount = data.overdueCount
        )
        showTasks(data.tasks)
        setVisibility(Count = true, TaskList = true, GoToTasks = true)
    }

    private fun showEmptyState() {
        binding.taskCount.setText(R.string.sales_tasks_today_countNoTasks)
        binding.todayViewStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
            R.drawable.illustration_relax,
                ViewString.ResourceString(R.string.sales_tasks_emptyPanel_title),
                ViewString.ResourceString(R.string.sales_tasks_emptyPanel_message),
                ViewString.ResourceString(R.string.sales_tasks_emptyPanel_goToTasks)
            )
        )
        binding.todayViewStatusPanel.setButtonClickListener { goToTasks() }
        setVisibility(
            Count = true,
            Panel = true
        )
    }

    private fun showErrorPanel() {
        binding.todayViewStatusPanel.setup(
            StatusPanelView.StatusPanelConfig(
            R.drawable.illustration_error,
                ViewString.ResourceString(R.string.sales_tasks_today_error_title),
                ViewString.ResourceString(R.string.sales_tasks_today_error_body),
                ViewString.ResourceString(R.string.sales_tasks_today_error_button)
            )
        )
        binding.todayViewStatusPanel.setButtonClickListener { viewModel.loadTasks() }
        setVisibility(Panel = true)
    }

    /**
     * Every flag defaults to false, so any group not named is hidden. For example,
     * setVisibility(Panel = true) hides the count, list, button and loader and shows only the
     * panel.
     */
    private fun setVisibility(
        Count: Boolean = false,
        TaskList: Boolean = false,
        GoToTasks: Boolean = false,
        Panel: Boolean = false,
        Loading: Boolean = false
    ) {
        binding.taskCount.visibility = if (Count) View.VISIBLE else View.GONE
        binding.taskList.visibility = if (TaskList) View.VISIBLE else View.GONE
        binding.goToTasksButton.visibility = if (GoToTasks) View.VISIBLE else View.GONE
        binding.todayViewStatusPanel.visibility = if (Panel) View.VISIBLE else View.GONE
        binding.loadingPanel.visibility = if (Loading) View.VISIBLE else View.GONE
    }

    /**
     * Both counts are passed as strings into the localized count text.
     */
    private fun showCount(dueCount: Int, overdueCount: Int) {
        binding.taskCount.text = LocalizedStrings.Sales.Tasks.Today.count(
            dueTodayCount = dueCount.toString(),
            overdueCount = overdueCount.toString()
        )
    }

    /**
     * Replaces the adapter's whole list and redraws every row.
     */
    private fun showTasks(tasks: List<Task>) {
        (binding.taskList.adapter as TaskTodayAdapter).tasks = tasks
        binding.taskList.adapter?.notifyDataSetChanged()
    }

    private fun hasCallPermission(): Boolean {
        return ContextCompat
            .checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    }

    private fun performCall(number: String) {
        // ACTION_CALL places the call directly rather than opening a dialer, which is why the
        // CALL_PHONE permission is checked first. fromParts builds the tel URI from the raw
        // number.
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.fromParts("tel", number, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun requireCallPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            CALL_PHONE_REQUEST_CODE
        )
    }

    /**
     * Only the request made by requireCallPermission is handled. If grantResults is empty,
     * firstOrNull gives null, which is treated as not granted, so the view model is told nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == CALL_PHONE_REQUEST_CODE) {
            val permissionGranted = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                viewModel.onCallPermissionGranted()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered before loading, so a status change broadcast during the load
        // also triggers a reload.
        registerTaskReceiver()
        viewModel.loadTasks()
    }

    private fun registerTaskReceiver() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            taskStatusChangedReceiver,
            IntentFilter("TASK_STATUS_CHANGED_ACTION")
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume so that the receiver is never registered twice.
        unregisterTaskReceiver()
    }

    private fun unregisterTaskReceiver() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(taskStatusChangedReceiver)
    }

    override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        // The picked item's subtitle carries the phone number, and an item without one is ignored.
        // The selection is recorded, then the number follows the same permission path as a
        // single-number call.
        item.subtitle?.also {
            viewModel.onNumberSelected(it)
            checkCallPermissions(it)
        }
    }

    /**
     * Keeps the listener's default behaviour.
     */
    override fun onDisabledButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        super.onDisabledButtonClicked(item, forwardType)
    }

    companion object {
        /**
         * Identifies this fragment's CALL_PHONE request in onRequestPermissionsResult.
         */
        private const val CALL_PHONE_REQUEST_CODE = 122
    }

    /**
     * Called by the hosting today screen to re-fetch tasks on demand.
     */
    override fun onRefresh() {
        viewModel.loadTasks()
    }
}
