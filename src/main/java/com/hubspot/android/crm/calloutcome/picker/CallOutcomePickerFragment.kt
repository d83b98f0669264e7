/*
 * Shows the call outcome options as a non-searchable selection list. Whenever the view model
 * reports a selected outcome, that outcome becomes the hosting activity's OK result, wrapped in a
 * CallOutcomeResultBundle on the result intent. The view model comes from the injected factory.
 * The nested bundle class carries the preselected outcome into the picker as fragment arguments.
 */
package com.hubspot.android.crm.calloutcome.picker

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.hubspot.android.common.selection.SelectionFragment
import com.hubspot.android.crm.calloutcome.R
import com.hubspot.android.crm.core.engagements.CallOutcomeResultBundle
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.util.FragmentParams
import com.hubspot.util.withParams

class CallOutcomePickerFragment : SelectionFragment<CallOutcomePickerViewModel>() {
  override val title get() = getString(R.string.crm_core_outcome_options_title)

  override fun isSearchEnabled() = false

  override val noResultsFoundTitle = ""

  override fun provideViewModel(): CallOutcomePickerViewModel =
    ViewModelProvider(this, viewModelFactory).get(CallOutcomePickerViewModel::class.java)

  override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
    super.onSessionLoaded(view, savedInstanceState)
    // LiveData delivers its current value when this observer attaches, so a preselected outcome is
    // set as the result before the user taps anything.
    viewModel.observeCallOutcomeSelected().observe(viewLifecycleOwner, Observer { selected ->
      activity?.setResult(
        RESULT_OK,
        Intent().withParams(CallOutcomeResultBundle(selected))
      )
    })
  }

  data class CallOutcomePickerBundle(val selectedOutcome: Disposition?) : FragmentParams {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Only the outcome is written, as a Serializable, so createFromParcel must read back exactly
      // that one value.
      parcel.writeSerializable(selectedOutcome)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CallOutcomePickerBundle> {
      override fun createFromParcel(parcel: Parcel): CallOutcomePickerBundle {
        return CallOutcomePickerBundle(parcel.readSerializable() as Disposition?)
      }

      override fun newArray(size: Int): Array<CallOutcomePickerBundle?> {
        return arrayOfNulls(size)
      }
    }
  }
}
