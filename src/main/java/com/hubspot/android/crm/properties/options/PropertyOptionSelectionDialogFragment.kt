/*
 * Shows a property's options in a bottom-sheet list, passes taps to the view model, and closes
 * once the view model reports a save. onSessionLoaded builds the list and its adapter first, then
 * subscribes to four view-model streams; the observers reach the adapter through the list, so it
 * must already be set. A successful save may queue a snackbar, sets an OK result with the edited
 * properties on the host activity, and dismisses the sheet. A failed save only shows a toast and
 * leaves the sheet open.
 */
package com.hubspot.android.crm.properties.options

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsBottomSheetFragment
import com.hubspot.android.crm.core.snackbar.CrmObjectUpdatedSnackbarAction
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.properties.PropertyOption
import com.hubspot.android.crm.properties.PropertiesMonitor
import com.hubspot.android.crm.properties.R
import com.hubspot.android.crm.properties.databinding.PropertyOptionsSelectionDialogFragmentBinding
import com.hubspot.android.snackbar.interaction.ToastSnackbarInteractor
import javax.inject.Inject

class PropertyOptionSelectionDialogFragment : HsBottomSheetFragment<PropertyOptionSelectionDialogViewModel>() {

    @Inject lateinit var crmNavigator: CrmNavigator
    @Inject lateinit var monitor: PropertiesMonitor
    @Inject lateinit var toastSnackbarInteractor: ToastSnackbarInteractor

    /**
     * Bound from requireView(), so it must not be read before onCreateView has returned the
     * inflated layout.
     */
    private val binding by autoCleared { PropertyOptionsSelectionDialogFragmentBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.property_options_selection_dialog_fragment, container, false)
    }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // Every observer below reads viewModel, so this assignment has to come before them.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PropertyOptionSelectionDialogViewModel::class.java)

        binding.propertyOptionsList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Taps whose item is not PropertyOptionSelectionData are ignored; only the wrapped
            // PropertyOption reaches the view model.
            adapter = PropertyOptionsSelectionAdapter({ propertySelection ->
                (propertySelection as? PropertyOptionSelectionData)?.let { selectionData ->
                    onPropertyOptionSelected(selectionData.propertyOption)
                }
            }, true)
        }

        observeOptions()
        observePropertiesSaveEvent()
        observeSavePropertiesErrorEvent()
        observeAllowMultiSelect()
    }

    override fun onDestroyView() {
        // Clearing the adapter here drops the list's hold on it before the view is torn down.
        binding.propertyOptionsList?.adapter = null
        super.onDestroyView()
    }

    private fun observeOptions() {
        // Each emission replaces the whole list shown by the adapter.
        viewModel.propertyOptionsDataLD.observe(viewLifecycleOwner) { optionsData ->
            (binding.propertyOptionsList?.adapter as? PropertyOptionsSelectionAdapter)?.submitList(optionsData)
        }
    }

    private fun observePropertiesSaveEvent() {
        // The event carries the saved properties, the name used in the snackbar text, and whether
        // to show a snackbar at all.
        viewModel.propertiesSavedEventLE.observe(viewLifecycleOwner) { (properties, updatedPropertyName, showSnackbar) ->
            if (showSnackbar) {
                val snackbarAction = CrmObjectUpdatedSnackbarAction(requireContext(), updatedPropertyName)
                toastSnackbarInteractor.setSnackbarAction(snackbarAction)
            }
            val result = Intent()
            // The properties are copied into an ArrayList because putParcelableArrayListExtra
            // takes one.
            result.putParcelableArrayListExtra("EditedProperties", ArrayList(properties))
            requireActivity().setResult(Activity.RESULT_OK, result)
            // The state-loss variant lets the sheet close even when the event arrives after
            // instance state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun observeSavePropertiesErrorEvent() {
        viewModel.savePropertiesErrorEventLE.observe(viewLifecycleOwner) {
            Toast.makeText(context, R.string.crm_properties_updateError, Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeAllowMultiSelect() {
        // This cast is unchecked, unlike the safe casts above, and each emitted value goes
        // straight to setIsMultiSelect.
        viewModel.allowMultiSelectLD.observe(
            viewLifecycleOwner,
            (binding.propertyOptionsList.adapter as PropertyOptionsSelectionAdapter)::setIsMultiSelect,
        )
    }

    /**
     * The selection is handled in the view model; the fragment keeps no selection state.
     */
    private fun onPropertyOptionSelected(propertyOption: PropertyOption) =
        viewModel.onPropertyOptionSelected(propertyOption)
}
