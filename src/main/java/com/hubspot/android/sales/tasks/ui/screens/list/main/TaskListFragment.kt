/*
 * Shows the task list screen and routes its actions. onSessionLoaded gets the view model, then
 * builds the toolbar, the pager and the observers, wires the two buttons, sets the starting queue
 * and may open a deep-linked task. The view model drives what the screen shows through LiveData
 * observed against the view's lifecycle, and it asks for the screens this fragment opens (queue
 * picker, global search). Results come back through onActivityResult, told apart by the two
 * request codes, and go to the view model as a created task to download or as a newly chosen
 * queue.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentTaskListBinding
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.TasksNavigator
import com.hubspot.android.sales.tasks.integration.model.PrePopulatedData
import com.hubspot.android.sales.tasks.integration.model.TaskDetailsData
import com.hubspot.android.sales.tasks.ui.screens.details.TaskDetailsBottomSheet
import com.hubspot.android.sales.tasks.ui.screens.editor.TaskEditorFragment
import com.hubspot.android.sales.tasks.ui.screens.list.main.adapter.TaskAdapter
import com.hubspot.android.sales.tasks.ui.screens.list.main.model.TaskTab
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.withParams

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * The task list: a tab per range (due, future), each a TaskIndexFragment, under a toolbar with the
 * queue selector, search and a button to create a task. The queue chosen here reaches the tabs
 * through the fragment-scoped TaskQueueBus.
 */
class TaskListFragment : HsFragment<TaskListViewModel>(R.layout.fragment_task_list) {

    companion object {
        /**
         * The two request codes only need to differ from each other, so that onActivityResult can
         * tell a queue pick from a created task.
         */
        private const val TASK_QUEUE_SELECTION_REQUEST_CODE = 5127
        private const val CREATE_TASK_REQUEST_CODE = 10

        /**
         * taskId opens that task's details over the list; queueId selects that queue, or shows the
         * not-found dialog when it no longer exists.
         */
        fun newInstance(
            taskId: Long? = null,
            queueId: Int? = null,
            showBackButton: Boolean = false,
        ) = TaskListFragment().putParams(TaskListParams(taskId, queueId, showBackButton))
    }

    @Inject lateinit var selectionFeature: SelectionFeature
    @Inject lateinit var tasksNavigator: TasksNavigator

    /**
     * Read from the fragment arguments on first use and kept for the life of this instance,
     * including across view rebuilds.
     */
    private val params: TaskListParams by lazy { getParams() }

    /**
     * Lives on the fragment instance, not the view, so it stays true when the view is rebuilt from
     * the back stack with a null savedInstanceState.
     */
    private var taskDetailsOpened = false

    /**
     * Built from requireView() on first access, so it may only be touched once the view exists, as
     * it is from onSessionLoaded onward.
     */
    private val binding: FragmentTaskListBinding by autoCleared {
        FragmentTaskListBinding.bind(requireView())
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Set first because the setup steps and the click listeners below all read viewModel.
        viewModel = fragmentViewModel()

        setupToolbar()
        setupViewPager()
        setupObservers()

        // The click only tells the view model; the picker itself opens when
        // observeOpenTaskQueueSelector emits.
        binding.taskQueueSelector.setOnClickListener { viewModel.onTaskQueueSelectorClicked() }
        binding.createTask.setOnClickListener {
            tasksNavigator.navigateToCreateTask(
                this,
                CREATE_TASK_REQUEST_CODE,
                TasksFeature.TaskOverlaySource.TASK_INDEX,
                getPrePopulatedData()
            )
        }

        // The queue is kept by the view model's bus, so a view rebuilt from the back stack keeps
        // the queue chosen before. The deep-linked task opens once, on the first start.
        if (viewModel.getCurrentTaskQueue() == null) {
            viewModel.initTaskQueue(params.queueId)
        }
        // After a configuration change or a restore, savedInstanceState is non-null and the
        // details are not reopened. The flag covers a view rebuilt from the back stack, where the
        // bundle is null but this instance is the same.
        if (savedInstanceState == null && !taskDetailsOpened) {
            taskDetailsOpened = true
            params.taskId?.let { openTaskDetails(it) }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = LocalizedStrings.Sales.Tasks.getTitle()
            inflateMenu(R.menu.search_menu_no_title)
            // Returns true, meaning handled, only for the search item, so any other menu item is
            // left to default handling.
            setOnMenuItemClickListener { item ->
                (item.itemId == R.id.searchButton).also { if (it) viewModel.onSearchClicked() }
            }
            // With no back button the navigation icon is cleared, so the toolbar shows none.
            if (params.showBackButton) {
                setNavigationIcon(R.drawable.abc_ic_ab_back_material)
                setNavigationOnClickListener { requireActivity().onBackPressed() }
            } else {
                navigationIcon = null
            }
        }
    }

    private fun setupViewPager() {
        // Tab order is the page order: DUE is page 0 and FUTURE is page 1.
        val tabs = listOf(
            TaskTab(LocalizedStrings.Sales.Tasks.Index.Due.title, TaskSearchParam.Range.DUE),
            TaskTab(LocalizedStrings.Sales.Tasks.Index.Future.title, TaskSearchParam.Range.FUTURE),
        )
        // childFragmentManager makes this fragment own the page fragments, so they are kept and
        // restored along with it.
        binding.viewPager.adapter = TaskAdapter(childFragmentManager, tabs)
        // TabLayout builds one tab per adapter page and takes the tab titles from the adapter's
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun setupObservers() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again by the next onSessionLoaded.
        viewModel.observeViewConfig().observe(viewLifecycleOwner, Observer {
            binding.taskQueueSelector.isVisible = it.isTaskQueueSelectorVisible
        })

        viewModel.observeCurrentTaskQueueName().observe(viewLifecycleOwner, Observer {
            binding.taskQueueSelector.text = it.toString(requireContext())
        })

        // Each emission opens the picker with search enabled; the choice comes back in
        // onActivityResult under TASK_QUEUE_SELECTION_REQUEST_CODE.
        viewModel.observeOpenTaskQueueSelector().observe(viewLifecycleOwner, Observer { items ->
            selectionFeature.openSelectionScreen(
                this,
                TASK_QUEUE_SELECTION_REQUEST_CODE,
                SelectionConfig(R.string.sales_tasks_queue_title, items, enableSearch = true)
            )
        })

        viewModel.observeStartGlobalSearch().observe(viewLifecycleOwner, Observer {
            startActivity(it)
        })

        // The title is set only when present; the OK button has no listener, so tapping it just
        // dismisses the dialog.
        viewModel.observeErrorDialogMessages().observe(viewLifecycleOwner, Observer { error ->
            AlertDialogBuilder.builder(requireContext()).apply {
                error.title?.let { setTitle(it) }
                setMessage(error.message)
                setPositiveButton(R.string.common_ui_common_ok, null)
                show()
            }
        })
    }

    /**
     * A task created from a real queue starts in that queue; from ALL or NONE it starts in none.
     */
    private fun getPrePopulatedData(): PrePopulatedData? =
        viewModel.getCurrentTaskQueue()?.id?.takeIf { it >= 0 }?.let { PrePopulatedData(taskQueueId = it) }

    private fun openTaskDetails(taskId: Long) {
        // The wrapper activity reads this extra to decide which fragment to attach, here the task
        // details sheet. The task id and the DEEPLINK source travel in the params.
        Intent(requireContext(), SimpleBottomSheetWrapperActivity::class.java).apply {
            putExtra("fragment_class_name_to_attach", TaskDetailsBottomSheet::class.java.name)
        }
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .withParams(
                TaskDetailsBottomSheet.TaskDetailsBottomSheetParams(
                    TaskDetailsData(taskId = taskId, source = TasksFeature.TaskOverlaySource.DEEPLINK)
                )
            )
            .let(::startActivity)
    }

    /**
     * resultCode is not checked for either request. A null created-task result or a null data
     * Intent simply does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            CREATE_TASK_REQUEST_CODE -> TaskEditorFragment.getResultFromIntent(data)?.let {
                viewModel.downloadTask(it)
            }

            TASK_QUEUE_SELECTION_REQUEST_CODE -> data?.let { selectionFeature.getSelectionResult(it) }?.let {
                viewModel.onQueueChanged(it)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Parcelize
    data class TaskListParams(
        val taskId: Long?,
        val queueId: Int?,
        val showBackButton: Boolean,
    ) : FragmentParams
}
