/*
 * Shows a full-screen bottom sheet where the user submits a forecast amount for a pipeline and
 * time period. The outer dialog supplies the title and action text, and hosts an inner fragment
 * that gets the same params. That fragment builds SubmitForecastViewModel, draws default labels,
 * observes the view model's LiveData streams, and then wires clicks back to it. Tapping the
 * pipeline or period button makes the view model emit a selection config, which opens a selection
 * screen. The result comes back through onActivityResultOk. Submitting runs through the sheet's
 * header action, and a finish event dismisses the parent dialog.
 */
package com.hubspot.android.marketing.forecasting.ui.submit

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.observeDistinct
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.common.selection.integration.SelectionFeature
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.databinding.ViewForecastingSubmitForecastBinding
import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastViewModel.Error
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastViewModel.PipelinePeriodConfig
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastViewModel.SubmitSelectionConfig
import com.hubspot.android.marketing.forecasting.ui.submit.adapter.SubmitForecastHistoryAdapter
import com.hubspot.android.marketing.forecasting.ui.submit.adapter.SubmitForecastHistoryAdapter.HistoryItem
import com.hubspot.uicomponents.bottomsheet.FullscreenSnapBottomSheetDialogFragment
import com.hubspot.uicomponents.buttons.HorizontalScrollingButtonGroupView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.uicomponents.utils.screenRectPx
import com.hubspot.util.FragmentParams
import com.hubspot.util.getParams
import com.hubspot.util.putParams
import com.hubspot.util.extensions.formatHtml
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The action button starts enabled here, and the content fragment later turns it on and off
 * through enableActionButton and disableActionButton.
 */
class SubmitForecastDialog : FullscreenSnapBottomSheetDialogFragment() {
    override val title: String get() = LocalizedStrings.Forecasting.Submit.title

    override val actionText: String get() = LocalizedStrings.Forecasting.Submit.button

    /**
     * Each read builds a new fragment and copies the dialog's FragmentParams into it, so the
     * fragment sees the same arguments the dialog was given.
     */
    override val contentFragment: SubmitForecastFragment get() = SubmitForecastFragment().putParams(getParams())

    override val isActionEnabled: Boolean get() = true

    /**
     * Implements the header action interface so that the sheet's action button and close attempts
     * go to this fragment's view model.
     */
    class SubmitForecastFragment :
        HsFragment<SubmitForecastViewModel>(R.layout.view_forecasting_submit_forecast),
        FullscreenSnapBottomSheetDialogFragment.FullScreenBottomSheetHeaderAction {
        /**
         * Used both to open the selection screen and to parse the Intent it returns.
         */
        @Inject
        lateinit var selectionFeature: SelectionFeature

        /**
         * Bound lazily from requireView(), so it is only usable while the fragment's view exists.
         */
        private val binding by autoCleared { ViewForecastingSubmitForecastBinding.bind(requireView()) }

        /**
         * The view model must be created before bindData and bindActions use it. setupView runs
         * first so the unselected labels show until the view model emits.
         */
        override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
            viewModel = ViewModelProvider(this, viewModelFactory)[SubmitForecastViewModel::class.java]
            setupView()
            bindData()
            bindActions()
        }

        private fun setupView() {
            binding.apply {
                submitForecastAmountValue.hintText = LocalizedStrings.Forecasting.Submit.inputValueLabel
                submitForecastConfiguration.apply {
                    // Caps each button at 70% of the screen width. For example, a 1080px-wide
                    // screen gives 756px.
                    maxButtonWidth = (screenRectPx.width() * 0.7).toInt()
                    // These keys must match those used in setValue, handlePipelineAndPeriod and
                    // the click listener in bindActions.
                    setup(
                        listOf(
                            HorizontalScrollingButtonGroupView.ButtonConfig(HORIZONTAL_BUTTON_PIPELINE),
                            HorizontalScrollingButtonGroupView.ButtonConfig(HORIZONTAL_BUTTON_PERIOD),
                        ),
                    )
                    setValue(HORIZONTAL_BUTTON_PIPELINE, LocalizedStrings.Forecasting.Submit.pipelineButtonUnselected)
                    setValue(HORIZONTAL_BUTTON_PERIOD, LocalizedStrings.Forecasting.Submit.periodButtonUnselected)
                }
            }
        }

        private fun bindData() {
            viewModel.apply {
                pipelineAndPeriodLD.observe(viewLifecycleOwner, ::handlePipelineAndPeriod)
                currencyLD.observe(viewLifecycleOwner, ::handleCurrency)
                // The amount field set from this stream also carries the textChangeAction
                // installed in handleCurrency, which reports edits back to
                // viewModel.onAmountChanged.
                suggestedAmountLD.observeDistinct(
                    viewLifecycleOwner,
                    ::handleSuggestedAmount,
                )
                loadingLD.observe(viewLifecycleOwner, ::handleLoading)
                enableSubmitLD.observe(viewLifecycleOwner, ::handleEnableSubmit)
                errorLD.observe(viewLifecycleOwner, ::handleError)
                // Both finish and selection requests are single events, unlike the state streams
                // above.
                finishWithSuccessMessageLE.observe(viewLifecycleOwner, ::handleFinish)
                showSelectionScreenLE.observe(viewLifecycleOwner, ::handleShowSelector)
                submissionHistoryLD.observe(viewLifecycleOwner, ::handleSubmissionHistory)
            }
        }

        /**
         * A null config is ignored. The requestCode goes to the selection screen and comes back in
         * onActivityResultOk so the view model can match the result.
         */
        private fun handleShowSelector(selectionConfiguration: SubmitSelectionConfig?) {
            selectionConfiguration?.apply {
                selectionFeature.openSimpleSelectionScreen(this@SubmitForecastFragment, requestCode, selectionConfig)
            }
        }

        /**
         * A non-empty list gets a fresh adapter on each emission. An empty list shows the
         * empty-history text instead.
         */
        private fun handleSubmissionHistory(history: List<HistoryItem>) {
            binding.apply {
                if (history.isNotEmpty()) {
                    submitForecastRecyclerview.isVisible = true
                    submitForecastRecyclerview.adapter = SubmitForecastHistoryAdapter().apply {
                        submitList(history)
                    }
                } else {
                    submitForecastHistoryEmptyText.isVisible = true
                }
            }
        }

        /**
         * A null pipeline or period falls back to its unselected label. Selected labels use the
         * value's context-aware toString, and both cases go through formatHtml, so the localized
         * strings may carry markup.
         */
        private fun handlePipelineAndPeriod(pipelinePeriodConfig: PipelinePeriodConfig) {
            binding.apply {
                submitForecastConfiguration.setValue(
                    HORIZONTAL_BUTTON_PIPELINE,
                    (
                        pipelinePeriodConfig.pipeline?.let {
                            LocalizedStrings.Forecasting.Submit.pipelineButtonSelected(it.toString(requireContext()))
                        } ?: LocalizedStrings.Forecasting.Submit.pipelineButtonUnselected
                    ).formatHtml(),
                )

                submitForecastConfiguration.setValue(
                    HORIZONTAL_BUTTON_PERIOD,
                    (
                        pipelinePeriodConfig.period?.let {
                            LocalizedStrings.Forecasting.Submit.periodButtonSelected(it.toString(requireContext()))
                        } ?: LocalizedStrings.Forecasting.Submit.periodButtonUnselected
                    ).formatHtml(),
                )
            }
        }

        private fun bindActions() {
            binding.apply {
                // Retrying after a load error reloads the data. Retrying after a submit error uses
                // the same path as the header action button.
                submitForecastErrorLoading.setButtonClickListener { viewModel.loadData() }
                submitForecastErrorSubmitting.setButtonClickListener { onActionButtonClicked() }
                // Clicks on any key other than the two defined ones do nothing.
                submitForecastConfiguration.clickListener = { key ->
                    when (key) {
                        HORIZONTAL_BUTTON_PIPELINE -> viewModel.onPipelineClick()
                        HORIZONTAL_BUTTON_PERIOD -> viewModel.onPeriodClick()
                    }
                }
            }
        }

        private fun handleSuggestedAmount(value: String) {
            binding.submitForecastAmountValue.text = value
        }

        /**
         * A null currency becomes an empty code. Edits that do not parse as a Double reach the
         * view model as null.
         */
        private fun handleCurrency(currency: String?) {
            binding.submitForecastAmountValue.apply {
                currencyCode = currency.orEmpty()
                textChangeAction = {
                    viewModel.onAmountChanged(it.toDoubleOrNull())
                }
            }
        }

        /**
         * The cast throws if this fragment is hosted by anything other than
         * FullscreenSnapBottomSheetDialogFragment. The same holds for the other parent casts
         * below.
         */
        private fun handleLoading(loading: Boolean) {
            (parentFragment as FullscreenSnapBottomSheetDialogFragment).showProgressView(loading)
        }

        private fun handleEnableSubmit(enable: Boolean) {
            (parentFragment as FullscreenSnapBottomSheetDialogFragment).apply {
                if (enable) enableActionButton() else disableActionButton()
            }
        }

        /**
         * At most one error view is visible. Any other Error value hides both.
         */
        private fun handleError(error: Error) {
            binding.apply {
                submitForecastErrorLoading.isVisible = error == Error.LOADING
                submitForecastErrorSubmitting.isVisible = error == Error.SUBMITTING
            }
        }

        /**
         * The dialog is dismissed in every case, and the toast appears only for true. The toast is
         * attached to the activity's content view rather than this fragment's view, which goes
         * away with the dialog.
         */
        private fun handleFinish(showSuccessMessage: Boolean?) {
            if (showSuccessMessage == true) {
                (activity?.findViewById<ViewGroup>(android.R.id.content))?.let { view ->
                    ToastSnackBar.make(
                        view,
                        ToastSnackBar.ToastSnackBarConfig.SuccessToast(
                            LocalizedStrings.Forecasting.Submit.successMessageTitle,
                            LocalizedStrings.Forecasting.Submit.successMessageSubtitle,
                        ),
                    ).show()
                }
            }
            (parentFragment as DialogFragment).dismiss()
        }

        /**
         * Called by the bottom sheet when its header action button is pressed.
         */
        override fun onActionButtonClicked() = viewModel.submit()

        /**
         * The view model is told about the close attempt, and this method does not dismiss the
         * dialog itself.
         */
        override fun attemptCloseFullScreen() {
            viewModel.onClose()
        }

        /**
         * If the result Intent is null, a null selection result is passed on.
         */
        override fun onActivityResultOk(requestCode: Int, data: Intent?) {
            viewModel.onSelectionResult(
                requestCode,
                data?.let(selectionFeature::getSelectionResult),
            )
        }

        @Parcelize
        data class SubmitForecastBundle(
            val forecastEntityId: ForecastEntityId,
            val pipelineId: String,
            val timePeriodId: Int,
        ) : FragmentParams

        /**
         * Private keys that identify the two buttons in the horizontal button group.
         */
        companion object {
            private const val HORIZONTAL_BUTTON_PERIOD = "period"
            private const val HORIZONTAL_BUTTON_PIPELINE = "pipeline"
        }
    }
}
