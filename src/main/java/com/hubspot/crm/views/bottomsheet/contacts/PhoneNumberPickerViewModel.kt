/*
 * Loads the phone-number items for the bundled CRM object once, as soon as the view model is
 * created, and exposes them as LiveData. Success posts the item list. Any Exception from the use
 * case is logged with the object id and signalled through a separate Unit LiveData, which the
 * fragment uses as its cue to close.
 */
package com.hubspot.crm.views.bottomsheet.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.bottomsheet.contacts.domain.GetContactPhoneNumbersUseCase
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhoneNumberPickerViewModel @Inject constructor(
    private val getContactPhoneNumbersUseCase: GetContactPhoneNumbersUseCase,
    private var bundle: PhoneNumberPickerBottomSheetFragment.PhoneNumberPickerBottomSheetBundle
) : ViewModel() {
    private val _observeBottomSheetContent = MutableLiveData<List<OptionListBottomSheetItem>>()
    val observeBottomSheetContent: LiveData<List<OptionListBottomSheetItem>> = _observeBottomSheetContent

    private val _observeBottomSheetContentFailure = MutableLiveData<Unit>()
    val observeBottomSheetContentFailure: LiveData<Unit> = _observeBottomSheetContentFailure

    init {
        // Catches throwables that escape the try block, such as non-Exception errors, and only
        // logs them without signalling failure.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in PhoneNumberPickerViewModel")
        }
        // The launch is bound to viewModelScope, so the load is tied to this view model's
        // lifetime.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            try {
                _observeBottomSheetContent.postValue(getContactPhoneNumbersUseCase.execute(bundle.crmObjectId, bundle.forwardAction))
            } catch (e: Exception) {
                Logger.logException(e, From.CRM, "Error retrieving CachedContact with id: ${bundle.crmObjectId}")
                _observeBottomSheetContentFailure.postValue(Unit)
            }
        }
    }
}
