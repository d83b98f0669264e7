/*
 * Builds the picker's phone entries from the injected params and exposes them as read-only
 * LiveData, which the bottom sheet fragment observes.
 */
package com.hubspot.android.sales.tasks.ui.screens.calling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.sales.tasks.ui.screens.calling.PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetParams

import javax.inject.Inject

class PhoneNumberPickerViewModel @Inject constructor(
    private var bundle: PhoneNumberPickerBottomSheetParams
) : ViewModel() {

  private val bottomSheetContent = MutableLiveData<List<TaskPhoneItem>>()
  val observeBottomSheetContent: LiveData<List<TaskPhoneItem>> = bottomSheetContent

  init {
    // postValue delivers on the main thread later, and LiveData keeps the value, so an observer
    // attached afterwards still receives it.
    bottomSheetContent.postValue(convertToTaskPhoneItems())
  }

  data class TaskPhoneItem(
      val id: Long,
      val number: String,
      val type: PhoneNumberType
  )

  enum class PhoneNumberType {
    PHONE,
    MOBILE_PHONE
  }

  // The second number is shown as the mobile number, the first as the phone number.
  private fun convertToTaskPhoneItems(): List<TaskPhoneItem> {
    // Fewer than two numbers makes this indexing throw; both items use the task id as their id.
    return listOf(
      TaskPhoneItem(bundle.taskId,bundle.phoneNumbers[1], PhoneNumberType.MOBILE_PHONE),
      TaskPhoneItem(bundle.taskId,bundle.phoneNumbers[0], PhoneNumberType.PHONE)
    )
  }

}
