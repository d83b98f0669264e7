/*
 * Shows a reminder-mode selection screen inside SimpleFragmentActivity and returns the chosen
 * ReminderConfig to the caller as an activity result. User actions go to the view model: item
 * clicks, the back key, toolbar navigation and picked dates. The view model's LiveData drives list
 * updates, the date-time picker and finishing the activity, with or without a result.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.view.SelectionView
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentReminderBinding
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.uicomponents.dialog.DateTimePicker
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

class ReminderFragment : HsFragment<ReminderViewModel>(R.layout.fragment_reminder), SimpleFragmentActivity.BackKeyListener {

  @Inject lateinit var selectionFeature: SelectionFeature

  /**
   * Bound lazily from requireView(), so it can only be read while the fragment has a view.
   */
  private val binding: FragmentReminderBinding by autoCleared { FragmentReminderBinding.bind(requireView()) }

  private var selectionView: SelectionView? = null

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)
    // Assigned before the observers and the click listener are wired, since both read viewModel.
    viewModel = ViewModelProvider(this, viewModelFactory)[ReminderViewModel::class.java]

    setupToolbar()
    observeLiveData()

    setupSelectionView(view)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropped with the view so the next view gets a fresh SelectionView from setupSelectionView.
    selectionView = null
  }

  private fun setupToolbar() {
    binding.toolbar.apply {
      setTitle(R.string.sales_tasks_datePicker_reminder_title)
      setNavigationOnClickListener { viewModel.onBackClicked() }
    }
  }

  private fun setupSelectionView(view: View) {
    selectionView = selectionFeature.getSelectionView(view.context)
    selectionView?.also {
      // Clicks go straight to the view model through a method reference.
      it.setOnItemClickListener(viewModel::onReminderModeSelected)
      binding.selectionFrame.addView(it)
    }
  }

  private fun observeLiveData() {
    // Observed with viewLifecycleOwner so these callbacks stop when the view is destroyed.
    viewModel.reminderModeListLD.observe(viewLifecycleOwner, ::updateSelectionModeList)
    viewModel.navigateBackWithResultLD.observe(viewLifecycleOwner, ::navigateBackWithResult)
    viewModel.navigateBackLD.observe(viewLifecycleOwner, { navigateBack() })
    viewModel.openDateTimePickerLD.observe(viewLifecycleOwner, ::openDateTimePicker)
  }

  private fun updateSelectionModeList(list: List<SelectableItem>) {
    selectionView?.updateList(list)
  }

  private fun openDateTimePicker(viewData: ReminderViewModel.DateTimePickerViewData) {
    // The picker reports the choice as epoch milliseconds, which are wrapped in a DateTime before
    // reaching the view model.
    DateTimePicker(
      requireContext(),
      { selectedDate: Long -> viewModel.onDateTimePicked(DateTime(selectedDate)) },
      viewData.initialDateTime,
      viewData.minDate
    ).show()
  }

  private fun navigateBackWithResult(config: ReminderConfig) {
    val intent = Intent().apply { putExtra(REMINDER_EXTRA_RETURN, config) }
    // When the fragment has no activity, no result is set and nothing finishes.
    activity?.setResult(Activity.RESULT_OK, intent)
    navigateBack()
  }

  private fun navigateBack() {
    activity?.finish()
  }

  override fun onBackKeyPressed(): Boolean {
    viewModel.onBackClicked()
    // Returning true consumes the key, so the view model alone decides when to go back.
    return true
  }

  companion object {
    private const val REMINDER_EXTRA_RETURN = "reminder_extra"

    fun getIntent(context: Context, config: ReminderConfig): Intent {
      val intent = Intent(context, SimpleFragmentActivity::class.java)
      // The host activity receives this fragment's class name under this key.
      intent.putExtra("fragment_class_name_to_attach", ReminderFragment::class.java.name)
      return intent.withParams(ReminderFragmentParams(config))
    }

    /**
     * Returns null when the intent is null or carries no config under REMINDER_EXTRA_RETURN.
     */
    fun getActivityResult(intent: Intent?): ReminderConfig? = intent?.getParcelableExtra<ReminderConfig>(REMINDER_EXTRA_RETURN)
  }

  @Parcelize
  data class ReminderFragmentParams(val config: ReminderConfig) : FragmentParams
}
