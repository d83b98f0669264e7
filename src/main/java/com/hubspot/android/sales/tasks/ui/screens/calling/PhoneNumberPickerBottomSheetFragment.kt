/*
 * Shows a bottom sheet where the user picks one of a task's phone numbers. newInstance stores the
 * task id and numbers as parcelable params on the fragment. onAttach injects those params and the
 * view model, which builds the phone items from them. Once the view exists, the fragment observes
 * that list and turns each item into an option titled Mobile or Phone, with the number as its
 * text.
 */
package com.hubspot.android.sales.tasks.ui.screens.calling

import android.content.Context
import android.os.Bundle
import android.view.View

import com.hubspot.android.sales.tasks.LocalizedStrings
import com.hubspot.android.sales.tasks.R
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerViewModel.PhoneNumberType
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerViewModel.TaskPhoneItem
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.util.FragmentParams
import com.hubspot.util.putParams

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class PhoneNumberPickerBottomSheetFragment : OptionListBottomSheetDialogFragment() {

  @Inject
  lateinit var params: PhoneNumberPickerBottomSheetParams

  @Inject
  lateinit var viewModel: PhoneNumberPickerViewModel

  @Parcelize
  data class PhoneNumberPickerBottomSheetParams(val taskId: Long, val phoneNumbers: List<String>) :
      FragmentParams

  companion object {
    fun newInstance(taskId: Long, phoneNumbers: List<String>): PhoneNumberPickerBottomSheetFragment {
      // The view model reads the numbers by index 0 and 1, so the list passed here needs at least
      // two entries.
      return PhoneNumberPickerBottomSheetFragment().putParams(
          PhoneNumberPickerBottomSheetParams(taskId, phoneNumbers))
    }
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so both lateinit fields are set before onViewCreated
    // reads viewModel.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // LiveData replays the value posted in the view model's init, so the options appear even
    // though they were set before observing began.
    viewModel.observeBottomSheetContent.observe(viewLifecycleOwner) {
      setContent(convertToOptionListItems(it))
    }
  }

  private fun convertToOptionListItems(items: List<TaskPhoneItem>)
      : List<OptionListBottomSheetItem> {
    val phoneIcon = R.drawable.ic_call
    return items.map {
      val title = if (it.type == PhoneNumberType.MOBILE_PHONE) {
        LocalizedStrings.Sales.Tasks.Views.BottomSheet.getMobile()
      } else {
        LocalizedStrings.Sales.Tasks.Views.BottomSheet.getPhone()
      }
      OptionListBottomSheetItem(it.id, title, it.number, phoneIcon) }
  }
}
