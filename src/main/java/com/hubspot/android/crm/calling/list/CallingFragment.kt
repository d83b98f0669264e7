/*
 * Shows the CRM phone items loaded by CallingViewModel and starts a call when one is tapped.
 * onSessionLoaded creates the view model, sets up the list, then observes the list, failure and
 * loading streams. Tapping an item either opens an add-phone dialog, opens a number picker that
 * reports back through onActionButtonClicked, or calls a number directly. Once phoneInteractor
 * runs its callback, a call-outcome screen is started for result, and when that result comes back
 * the hosting activity finishes with RESULT_OK.
 */
package com.hubspot.android.crm.calling.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.calling.R
import com.hubspot.android.crm.calling.databinding.FragmentCallingBinding
import com.hubspot.android.crm.core.CALL_OUTCOME_REQUEST_CODE
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.phone.PhoneInteractor
import com.hubspot.crm.views.bottomsheet.contacts.ForwardAction
import com.hubspot.crm.views.bottomsheet.contacts.PhoneNumberPickerBottomSheetFragment
import com.hubspot.crm.views.dialog.AddDetailDialog
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class CallingFragment :
    HsFragment<CallingViewModel>(R.layout.fragment_calling),
    OptionListBottomSheetDialogFragmentListener {

    @Inject
    lateinit var phoneInteractor: PhoneInteractor

    @Inject
    lateinit var crmNavigator: CrmNavigator

    /**
     * Same type that CallingIntegrationImpl attaches with withParams; it holds the object the
     * screen was opened for.
     */
    @Inject
    lateinit var bundle: CallingBundle

    /**
     * Built from requireView, so it is only usable while the fragment has a view.
     */
    private val binding by autoCleared { FragmentCallingBinding.bind(requireView()) }
    private lateinit var callingPhonesAdapter: CallingPhonesAdapter
    /**
     * One dialog instance is reused for every add-phone prompt and cleared in onDestroy.
     */
    private val dialog = AddDetailDialog()

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallingViewModel::class.java)
        // Must run before the observers below, since handleOnContentReceived uses the lateinit
        // adapter that initView assigns.
        initView()

        viewModel.observeCrmPhonesList.observe(viewLifecycleOwner, ::handleOnContentReceived)
        viewModel.observeCrmPhonesListFailure.observe(viewLifecycleOwner) { handleFailedToLoad() }
        viewModel.isLoading.observe(viewLifecycleOwner, ::handleIsLoading)
    }

    /**
     * Callback from the number picker: the picked item's id is used as the object id and its
     * subtitle as the number, while the type is always CONTACT. Items with a null subtitle are
     * ignored.
     */
    override fun onActionButtonClicked(item: OptionListBottomSheetItem, forwardType: Int) {
        item.subtitle?.let {
            handleCallPhoneNumber(
                item.id,
                CrmItemType.CONTACT.crmObjectTypeId,
                it
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the call-permission request code goes to phoneInteractor; every other code gets the
        // default handling.
        if (requestCode == PhoneInteractor.CALL_PHONE_REQUEST_CODE) {
            phoneInteractor.handleRequestPermissionsResult(requestCode, grantResults)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code for the call-outcome request, including a cancel, ends the hosting
        // activity with RESULT_OK and no data.
        if (requestCode == CALL_OUTCOME_REQUEST_CODE) {
            activity?.setResult(Activity.RESULT_OK, null)
            activity?.finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        dialog.clear()
        super.onDestroy()
    }

    private fun initView() {
        setUpToolbar()
        callingPhonesAdapter = CallingPhonesAdapter { onAdapterItemClick(it) }
        with(binding.recyclerView) {
            adapter = callingPhonesAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Items missing an object id or type id do nothing. Otherwise the checks run in order: no
     * phone, then multiple numbers, then a direct call. For example, phone "" and mobilePhone
     * "123" calls "123". If both are null or empty, nothing happens.
     */
    private fun onAdapterItemClick(item: CallingPhonesItem) {
        item.let {
            val crmObjectId = it.crmObjectId
            val crmObjectType = it.crmObjectTypeId
            if (crmObjectId != null && crmObjectType != null) {
                when {
                    // A null displayTitle is shown as an empty name.
                    item.hasNoPhone() -> showAddPhoneNumberDialog(
                        item.displayTitle ?: "",
                        crmObjectType,
                        crmObjectId
                    )
                    item.hasMultipleNumbers() -> onCallMultipleClicked(crmObjectId, crmObjectType)
                    else -> listOfNotNull(it.phone, it.mobilePhone)
                        .filter { phoneNumber -> phoneNumber.isNotEmpty() }
                        .firstOrNull()
                        ?.let { number -> handleCallPhoneNumber(crmObjectId, crmObjectType, number) }
                }
            }
        }
    }

    private fun onCallMultipleClicked(crmObjectId: Long, crmObjectTypeId: String) {
        PhoneNumberPickerBottomSheetFragment.newInstance(
            crmObjectId,
            crmObjectTypeId,
            ForwardAction.CALL
        ).let {
            it.show(childFragmentManager, "OptionListBottomSheetDialogFragment")
            // Registering this fragment routes the picked entry to onActionButtonClicked.
            it.setListener(this)
        }
    }

    private fun handleOnContentReceived(results: List<CallingPhonesItem>) {
        // Replaces the whole displayed list with the latest emission.
        callingPhonesAdapter.submitList(results)
    }

    private fun handleCallPhoneNumber(crmObjectId: Long, crmObjectTypeId: String, number: String) {
        // The lambda is handed to phoneInteractor and opens the call-outcome screen. It links the
        // called object to the object from the bundle. For example, bundle (42, "T") gives the map
        // "T" to [42].
        phoneInteractor.launchCall(this, phone = number) {
            val contactId = bundle.crmObjectId
            val contactTypeId = bundle.crmObjectTypeId
            crmNavigator.getCallOutcomeIntent(crmObjectId, crmObjectTypeId,
                null, mapOf(contactTypeId to listOf(contactId)))
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                .let {
                    // Started from the hosting activity with CALL_OUTCOME_REQUEST_CODE; nothing
                    // starts if the fragment is detached and activity is null.
                    activity?.startActivityForResult(it, CALL_OUTCOME_REQUEST_CODE)
                }
        }
    }

    private fun handleFailedToLoad() {
        // Each failure emission shows a new snackbar built from the refresh-failed action config.
        val hsSnackbarAction = RefreshFailedSnackbarAction(requireContext()).config
        ToastSnackBar.make(binding.root, hsSnackbarAction).show()
    }

    private fun handleIsLoading(isLoading: Boolean) = when (isLoading) {
        true -> binding.loadingPanel.show()
        false -> binding.loadingPanel.hide()
    }

    private fun showAddPhoneNumberDialog(
        displayName: String,
        crmObjectTypeId: String,
        crmObjectId: Long
    ) {
        dialog.show(
            requireContext(),
            AddDetailDialog.Type.PHONE,
            displayName,
            {
                // The entered value is passed with the tapped item's type id and object id, not
                // the bundle's.
                viewModel.onPhoneNumberAdded(
                    it,
                    crmObjectTypeId,
                    crmObjectId
                )
            }
        )
    }

    /**
     * Parcelable parameters carried in the launching Intent.
     */
    @Parcelize
    data class CallingBundle(
        val crmObjectId: Long,
        val crmObjectTypeId: String
    ) : FragmentParams
}
