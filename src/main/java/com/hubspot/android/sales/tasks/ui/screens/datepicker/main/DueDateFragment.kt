/*
 * Runs a due-date picker screen inside SimpleFragmentActivity: a two-column grid of predefined
 * dates, plus rows for due time, repeating mode and reminder. Every click goes to
 * DueDateViewModel, and the fragment only renders the LiveData that the view model exposes,
 * including the signals to open the date picker, the time picker, the repeating-mode selection or
 * the reminder screen. Results from those child screens return through onActivityResultOk, keyed
 * by request code, and go back to the view model. On save, the chosen DueDateConfig becomes the
 * host activity's result. Callers build the launch intent with getIntent and read the result with
 * getActivityResult.
 */
package com.hubspot.android.sales.tasks.ui.screens.datepicker.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.viewmodel.HsFragmentAssisted
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.databinding.FragmentDueDateBinding
import com.hubspot.android.sales.tasks.databinding.ViewDueDateRowsBinding
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.adapter.PredefinedDatesAdapter
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.PredefinedDueDateViewItem
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.ReminderFragment
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.uicomponents.dialog.DatePicker
import com.hubspot.uicomponents.dialog.TimePicker
import com.hubspot.uicomponents.list.GridRecycleViewMarginDecoration
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.extensions.setGone
import com.hubspot.util.extensions.throttleClicks
import com.hubspot.util.string.ViewString

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.LocalTime

class DueDateFragment : HsFragmentAssisted<DueDateViewModel>(R.layout.fragment_due_date),
    SimpleFragmentActivity.BackKeyListener {

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before setupViews and observeLiveData, because both use
        // it straight away.
        viewModel = ViewModelProvider(this, assistedFactory).get(DueDateViewModel::class.java)
        setupViews(view)
        observeLiveData()
    }

    @Inject
    lateinit var selectionFeature: SelectionFeature

    private val disposables = CompositeDisposable()

    /**
     * The binding is lazily bound to requireView(), so it can only be used while the view exists.
     */
    private val binding by autoCleared { FragmentDueDateBinding.bind(requireView()) }
    /**
     * The row binding wraps the same root view, so the due-date rows live inside the fragment's
     * own layout.
     */
    private val dueDateRowBinding by autoCleared { ViewDueDateRowsBinding.bind(binding.root) }

    private fun setupViews(view: View) {
        setupToolbar()
        setupRecycleView(view.context)
        setupClickListener()
        // The repeating group is hidden every time the views are set up.
        dueDateRowBinding.repeatingGroup.setGone()
    }

    private fun setupRecycleView(context: Context) = with(binding.dateRecycleView) {
        layoutManager = GridLayoutManager(context, 2)
        // Converts 4 dp to pixels for the current screen density, used as the grid item margin.
        val marginSize = resources.dpToPixel(4)
        addItemDecoration(GridRecycleViewMarginDecoration(marginSize))
        // updateDueDateList later casts the adapter to PredefinedDatesAdapter, so swapping in a
        // different adapter type would break that cast.
        adapter = PredefinedDatesAdapter { viewModel.onDueDateItemSelected(it) }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setTitle(R.string.sales_tasks_datePicker_title)
        inflateMenu(R.menu.save_button_menu)
        setNavigationOnClickListener { viewModel.onBackClicked() }
        // The save clicks are throttled, and the subscription is held in disposables so that
        // onDestroyView can drop it together with the view. Errors are only logged.
        menu.findItem(R.id.save).throttleClicks()
            .subscribe(
                { viewModel.onSaveClicked() },
                { cause -> Logger.logException(cause, From.SALES, "Create task save click error subscription") }
            )
            .addTo(disposables)
    }

    private fun setupClickListener() = with(dueDateRowBinding) {
        dueTimeRow.setOnClickListener { viewModel.onDueTimeRowClicked() }
        repeatingRow.setOnClickListener { viewModel.onRepeatingRowClicked() }
        reminderRow.setOnClickListener { viewModel.onReminderRowClicked() }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed and
     * begin again for a recreated view.
     */
    private fun observeLiveData() = with(viewModel) {
        titleLD.observe(viewLifecycleOwner, ::updateTitle)
        dueDateListLD.observe(viewLifecycleOwner, ::updateDueDateList)
        dueTimeValueLD.observe(viewLifecycleOwner, ::updateDueTimeValue)
        repeatingModeValueLD.observe(viewLifecycleOwner, ::updateRepeatingModeValue)
        reminderModeValueLD.observe(viewLifecycleOwner, ::updateReminderModeValue)
        navigateBackWithResultLD.observe(viewLifecycleOwner, ::navigateBackWithResult)
        openDueTimePickerLD.observe(viewLifecycleOwner, ::openDueTimePicker)
        openDueDatePickerLD.observe(viewLifecycleOwner, ::openDueDatePicker)
        openRepeatingModeSelectionLD.observe(viewLifecycleOwner, ::openRepeatingModeSelection)
        openReminderScreenLD.observe(viewLifecycleOwner, ::openReminderScreen)
        navigateBackLD.observe(viewLifecycleOwner) { navigateBack() }
    }

    private fun updateTitle(title: String) {
        // Skips the update when the fragment has no context, for example when it is no longer
        // attached.
        if (context != null) {
            binding.toolbar?.title = title
        }
    }

    private fun openDueDatePicker(initialDate: LocalDate) {
        DatePicker(
            context = requireContext(),
            onChange = { date -> viewModel.onDueDatePicked(date, PredefinedDueDates.CUSTOM) },
            initialDate = initialDate
        ).show()
    }

    private fun openDueTimePicker(time: LocalTime) {
        TimePicker(
            context = requireContext(),
            onChange = { time -> viewModel.onDueTimePicked(time) },
            time
        ).show()
    }

    private fun openReminderScreen(reminderConfig: ReminderConfig) {
        // The reminder result arrives in onActivityResultOk under REMINDER_CONFIG_REQUEST_CODE.
        startActivityForResult(ReminderFragment.getIntent(requireContext(), reminderConfig), REMINDER_CONFIG_REQUEST_CODE)
    }

    private fun openRepeatingModeSelection(mode: List<SelectableItem>) {
        // Passing this fragment as the caller routes the selection result back to
        // onActivityResultOk under REPEATING_MODE_SELECTION_REQUEST_CODE.
        selectionFeature.openSelectionScreen(
            this,
            REPEATING_MODE_SELECTION_REQUEST_CODE,
            SelectionConfig(
                title = R.string.sales_tasks_datePicker_repeating_title,
                list = mode
            )
        )
    }

    private fun updateRepeatingModeValue(mode: ViewString) {
        dueDateRowBinding.repeatingValue.text = mode.toString(requireContext())
    }

    private fun updateReminderModeValue(mode: ViewString) {
        dueDateRowBinding.reminderValue.text = mode.toString(requireContext())
    }

    private fun updateDueTimeValue(time: String) {
        dueDateRowBinding.dueTimeValue.text = time
    }

    private fun updateDueDateList(dueDateList: List<PredefinedDueDateViewItem>) {
        (binding.dateRecycleView.adapter as PredefinedDatesAdapter).updateList(dueDateList)
    }

    private fun navigateBackWithResult(config: DueDateConfig) = with(requireActivity()) {
        // The config is stored under DUE_DATE_EXTRA_RETURN, the same key that getActivityResult
        // reads. The result must be set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(DUE_DATE_EXTRA_RETURN, config) })
        finish()
    }

    private fun navigateBack() {
        // Finishes without calling setResult, so the caller gets Android's default result,
        // RESULT_CANCELED, and no config.
        requireActivity().finish()
    }

    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        // Request codes not listed here are ignored. A missing intent, or a result that cannot be
        // read, is also ignored, and the view model is left unchanged.
        when (requestCode) {
            REMINDER_CONFIG_REQUEST_CODE -> {
                ReminderFragment.getActivityResult(data)?.let { config -> viewModel.onReminderConfigPicked(config) }
            }

            REPEATING_MODE_SELECTION_REQUEST_CODE -> {
                data?.let(selectionFeature::getSelectionResult)
                    ?.let { config -> viewModel.onRepeatingModeSelected(config) }
            }
        }
    }

    /**
     * Returning true consumes the back key. Navigation then follows the same view-model path as
     * the toolbar's back arrow, ending in navigateBackLD or another navigation signal.
     */
    override fun onBackKeyPressed(): Boolean = true.also { viewModel.onBackClicked() }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() is used instead of dispose() so the same CompositeDisposable can still accept
        // the new save-click subscription when the view is recreated.
        disposables.clear()
    }

    companion object {
        private const val DUE_DATE_EXTRA_RETURN = "due_date_extra"
        /**
         * The two request codes must differ, because onActivityResultOk tells the two child
         * screens apart only by these values.
         */
        private const val REMINDER_CONFIG_REQUEST_CODE = 5124
        private const val REPEATING_MODE_SELECTION_REQUEST_CODE = 1266

        /**
         * The extra tells SimpleFragmentActivity which fragment class to attach. The title and
         * config, both optional, travel as DueDateFragmentParams through withParams.
         */
        fun getIntent(context: Context, title: String? = null, config: DueDateConfig? = null): Intent {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
                .putExtra(
                    "fragment_class_name_to_attach",
                    DueDateFragment::class.java.name
                )
            return intent.withParams(DueDateFragmentParams(title = title, config = config))
        }

        fun getActivityResult(intent: Intent?): DueDateConfig? {
            // Returns null when the intent is null or carries no due-date extra.
            return intent?.getParcelableExtra(DUE_DATE_EXTRA_RETURN)
        }
    }

    data class DueDateFragmentParams(
        val title: String?,
        val config: DueDateConfig?
    ) : FragmentParams {

        override fun describeContents(): Int = 0

        /**
         * Layout: the title string, then a 0/1 presence flag, then the config's own fields only
         * when the flag is 1. For example, a null config writes the title and then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(title)
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                config.writeToParcel(this, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DueDateFragmentParams> {
                // Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields a
                // null config without reading further, and any other value hands the rest of the
                // parcel to DueDateConfig.CREATOR.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    DueDateFragmentParams(
                        title = readString(),
                        config = if (readInt() == 0) null else DueDateConfig.CREATOR.createFromParcel(this)
                    )
                }

                override fun newArray(size: Int): Array<DueDateFragmentParams?> {
                    // Parcelable.Creator requires this method; it returns an array of nulls of the
                    // requested size.
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
