/*
 * Base fragment that lists a record's associations and turns user actions into view-model updates
 * or selector screens started for a result. Overflow-menu callbacks and list callbacks decide
 * whether a change can be applied at once or needs the primary selector, the labels selector or a
 * warning dialog first. Results come back through onActivityResultOk, keyed by the companion
 * request codes, where the affected row is marked as loading before the view model is asked to
 * apply the change. View-model LiveData, observed once the session is loaded, drive error toasts,
 * the first-primary selector and record display updates.
 */
package com.hubspot.android.crm.associations.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.android.crm.associations.AssociationsListView
import com.hubspot.android.crm.associations.AssociationsOverflowBottomSheet
import com.hubspot.android.crm.associations.R
import com.hubspot.android.crm.associations.adapter.SectionContentViewHolder
import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment
import com.hubspot.android.crm.associations.labels.LabelsSelectorResult
import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment
import com.hubspot.android.crm.associations.primary.PrimarySelectorOrigin
import com.hubspot.android.crm.associations.primary.PrimarySelectorResult
import com.hubspot.android.crm.core.PICKER_REQUEST_CODE
import com.hubspot.android.crm.core.picker.CrmObjectPickerResult
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.util.getParams
import javax.inject.Inject

abstract class AssociationsCommonFragment<VM : AssociationsCommonViewModel>(
    @LayoutRes contentLayoutId: Int = 0
) : HsFragment<VM>(contentLayoutId), AssociationsOverflowBottomSheet.OverflowBottomSheetOptionListener {

    @Inject lateinit var crmNavigator: CrmNavigator

    /**
     * Id and type id of the record this screen shows; subclasses supply them, and they are sent as
     * the source record to both selectors.
     */
    abstract val crmObjectId: Long

    abstract val crmObjectTypeId: String

    /**
     * requireView throws while no view exists, so this must only be read between view creation and
     * destruction.
     */
    private val associationsList by autoCleared { requireView().findViewById<AssociationsListView>(R.id.associationsList) }

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)

        // Each observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered again for each new view.
        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showGenericError()
        }

        // The emitted value is destructured into a type id and candidate ids; using
        // REQUEST_CODE_FROM_ASSOCIATION routes the selector's answer to the branch that applies a
        // first primary.
        viewModel.pickPrimaryLD.observe(viewLifecycleOwner) { (crmObjectTypeId, contentIds) ->
            startPrimarySelector(crmObjectTypeId, contentIds, requestCode = REQUEST_CODE_FROM_ASSOCIATION)
        }

        viewModel.recordDisplayableObject.observe(viewLifecycleOwner) { record ->
            associationsList.updateRecordDisplayableObject(record)
        }
    }

    /**
     * Only the first entry of the picker's result map is used and any others are ignored; a null
     * intent or missing params gives null, but an empty map makes first() throw
     * NoSuchElementException.
     */
    private fun getResultList(data: Intent?) =
        data?.getParams<CrmObjectPickerResult>()?.result?.entries?.first()

    /**
     * Every branch returns silently when the result params are missing, so nothing is marked
     * loading for a cancelled or empty answer.
     */
    override fun onActivityResultOk(requestCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the object picker used to add associations
            PICKER_REQUEST_CODE -> {
                val result = getResultList(data) ?: return
                viewModel.verifyShouldPickPrimary(result.value, result.key)
            }
            // The row is marked loading only when the selector names an id to delete; this branch
            // and the next differ only in the removesOnlyPrimary flag.
            REQUEST_CODE_REMOVE_FROM_ASSOCIATION -> {
                val resultData = data?.getParams<PrimarySelectorResult>() ?: return
                resultData.deleteCrmObjectId?.let {
                    associationsList.setContentLoading(it, resultData.crmObjectTypeId, true)
                }
                viewModel.updateOnRemoveAssociation(
                    deleteCrmObjectId = resultData.deleteCrmObjectId,
                    createCrmObjectId = resultData.newCrmObjectId,
                    targetCrmObjectTypeId = resultData.crmObjectTypeId,
                    removesOnlyPrimary = false
                )
            }
            REQUEST_CODE_REMOVE_AS_ASSOCIATION_PRIMARY -> {
                val resultData = data?.getParams<PrimarySelectorResult>() ?: return
                resultData.deleteCrmObjectId?.let {
                    associationsList.setContentLoading(it, resultData.crmObjectTypeId, true)
                }
                viewModel.updateOnRemoveAssociation(
                    deleteCrmObjectId = resultData.deleteCrmObjectId,
                    createCrmObjectId = resultData.newCrmObjectId,
                    targetCrmObjectTypeId = resultData.crmObjectTypeId,
                    removesOnlyPrimary = true
                )
            }
            // If the selector returns no new primary id, nothing is marked loading and the view
            // model is not called.
            REQUEST_CODE_FROM_ASSOCIATION -> {
                val resultData = data?.getParams<PrimarySelectorResult>() ?: return
                val contentIds = resultData.ids
                val crmObjectTypeId = resultData.crmObjectTypeId
                val primaryCrmObjectId = resultData.newCrmObjectId
                primaryCrmObjectId?.let { contentId ->
                    associationsList.setContentLoading(contentId, crmObjectTypeId, true)
                    viewModel.handleAssociationsChangesWithPrimary(contentIds, crmObjectTypeId, contentId)
                }
            }
            // A labels result always carries the target object id, so the row is marked loading
            // unconditionally before the labels are saved.
            REQUEST_CODE_LABELS_SELECTOR -> {
                val resultData = data?.getParams<LabelsSelectorResult>() ?: return
                val labelsIds = resultData.ids
                val contentId = resultData.crmObjectId
                val contentTypeId = resultData.crmObjectTypeId
                associationsList.setContentLoading(contentId, contentTypeId, true)
                viewModel.updateLabels(contentId, contentTypeId, labelsIds)
            }
            else -> {
                // Request codes not listed here are left to the base class.
                super.onActivityResultOk(requestCode, data)
            }
        }
    }

    override fun onChangePrimarySelected(contentPresentation: AssociationPresentation.ContentPresentation, setAsPrimary: Boolean) {
        val crmObjectTypeId = contentPresentation.crmObjectTypeId
        val crmObjectId = contentPresentation.crmObjectId
        val displayName = contentPresentation.displayName
        // The pair's second element is the current primary's name, shown by the list in its
        // prompt; its first element is the id used in onAssociationPrimaryChanged.
        val oldPrimary = viewModel.getCurrentPrimaryForType(contentPresentation.crmObjectTypeId)
        val oldPrimaryName = oldPrimary?.second

        associationsList.onAssociationPrimaryChangedClick(
            setAsPrimary,
            crmObjectTypeId,
            crmObjectId,
            displayName,
            oldPrimaryName,
            contentPresentation.canEditAssociation
        )
    }

    override fun onRemoveAssociationSelected(contentPresentation: AssociationPresentation.ContentPresentation) {
        associationsList.onAssociationDeletedClick(contentPresentation)
    }

    override fun onChangeLabelSelected(contentPresentation: AssociationPresentation.ContentPresentation) {
        if (contentPresentation.hasLabelsEditPermission) {
            startLabelSelector(contentPresentation)
        } else {
            associationsList.showEditPermissionSnackbar()
        }
    }

    fun onOverFlowMenuClicked(contentPresentation: AssociationPresentation.ContentPresentation) {
        val optionsSheet = AssociationsOverflowBottomSheet.newInstance(contentPresentation)
        // Setting this fragment as target lets the sheet call back the listener methods above; the
        // request code 1 is not one of the companion codes.
        optionsSheet.setTargetFragment(this, 1)
        optionsSheet.show(parentFragmentManager, "AssociationsOverflowBottomSheet")
    }

    fun onAssociationPrimaryChanged(
        replaceTargetCrmObjectId: Long,
        toCrmObjectTypeId: String,
        isSetAsPrimaryOption: Boolean
    ) {
        // The selector is skipped when the option explicitly sets a primary or no other
        // association of this type remains.
        if (isSetAsPrimaryOption || !viewModel.hasMoreAssociations(toCrmObjectTypeId)) {
            val removedId = viewModel.getCurrentPrimaryForType(toCrmObjectTypeId)?.first
            viewModel.updateOnRemoveAssociation(
                deleteCrmObjectId = removedId,
                createCrmObjectId = if (removedId == null || replaceTargetCrmObjectId != removedId) replaceTargetCrmObjectId else null,
                targetCrmObjectTypeId = toCrmObjectTypeId,
                removesOnlyPrimary = true
            )
            return
        }

        // Otherwise the user picks a replacement among the remaining associations, with the target
        // passed as filterId, and the answer returns through
        // REQUEST_CODE_REMOVE_AS_ASSOCIATION_PRIMARY.
        startPrimarySelector(
            crmObjectTypeId = toCrmObjectTypeId,
            contentIds = viewModel.getAssociationsIds(toCrmObjectTypeId),
            replaceTargetCrmObjectId = replaceTargetCrmObjectId,
            requestCode = REQUEST_CODE_REMOVE_AS_ASSOCIATION_PRIMARY
        )
    }

    fun onAssociationDeleted(
        toCrmObjectId: Long,
        toCrmObjectTypeId: String,
        isPrimary: Boolean,
        displayName: String
    ) {
        // A non-primary association is removed at once. For a primary with no other association of
        // its type, a warning dialog runs the removal only on confirmation. Otherwise the user
        // must first choose a new primary.
        if (!isPrimary) {
            doRemoveAssociation(toCrmObjectId, toCrmObjectTypeId)
        } else if (!viewModel.hasMoreAssociations(toCrmObjectTypeId)) {
            associationsList.showWarningDialog(
                doDeleteAssociation = { doRemoveAssociation(toCrmObjectId, toCrmObjectTypeId) },
                displayName,
                toCrmObjectId,
                toCrmObjectTypeId
            )
        } else {
            startPrimarySelector(
                crmObjectTypeId = toCrmObjectTypeId,
                contentIds = viewModel.getAssociationsIds(toCrmObjectTypeId),
                replaceTargetCrmObjectId = toCrmObjectId,
                requestCode = REQUEST_CODE_REMOVE_FROM_ASSOCIATION
            )
        }
    }

    fun handleSectionContentNavigation(item: SectionContentViewHolder) {
        navigateToRecord(item.getObjectTypeId(), item.id)
    }

    fun navigateToRecord(crmObjectTypeId: String, crmObjectId: Long) {
        val intent = crmNavigator.getCrmRecordIntent(crmObjectId, crmObjectTypeId)
        startActivity(intent)
    }

    //region Navigation
    private fun startPrimarySelector(
        crmObjectTypeId: String,
        contentIds: List<Long>,
        replaceTargetCrmObjectId: Long? = null,
        requestCode: Int
    ) {
        // REQUEST_CODE_FROM_ASSOCIATION and any unknown code both map to FIRST.
        val origin = when (requestCode) {
            REQUEST_CODE_REMOVE_FROM_ASSOCIATION -> PrimarySelectorOrigin.REMOVE_ASSOCIATION
            REQUEST_CODE_REMOVE_AS_ASSOCIATION_PRIMARY -> PrimarySelectorOrigin.REMOVE_AS_PRIMARY
            REQUEST_CODE_FROM_ASSOCIATION -> PrimarySelectorOrigin.FIRST
            else -> PrimarySelectorOrigin.FIRST
        }
        // The crmObjectTypeId parameter shadows the property, so this. is needed to send the shown
        // record's type as the source.
        val params = PrimarySelectorFragment.buildParams(
            crmObjectId = crmObjectId,
            crmObjectTypeId = this.crmObjectTypeId,
            displayRecordName = viewModel.getRecordDisplayName(),
            toCrmObjectTypeId = crmObjectTypeId,
            toCrmObjectIds = contentIds,
            filterId = replaceTargetCrmObjectId,
            origin = origin
        )
        startActivityForResult(PrimarySelectorFragment.getInstance(requireContext(), params), requestCode)
    }

    private fun startLabelSelector(contentPresentation: AssociationPresentation.ContentPresentation) {
        // The current labelIds are passed as the preselection; the result returns through
        // REQUEST_CODE_LABELS_SELECTOR with the ids chosen.
        startActivityForResult(
            LabelsSelectorFragment.getInstance(
                context = requireContext(),
                crmObjectTypeId = this.crmObjectTypeId,
                toCrmObjectTypeId = contentPresentation.crmObjectTypeId,
                selectedIds = contentPresentation.labelIds,
                displayRecordName = viewModel.getRecordDisplayName(),
                displayAssociationName = contentPresentation.displayName,
                toCrmObjectId = contentPresentation.crmObjectId
            ),
            REQUEST_CODE_LABELS_SELECTOR
        )
    }
    //endregion

    private fun showGenericError() {
        Toast.makeText(requireContext(), R.string.crm_core_defaultError, Toast.LENGTH_SHORT).show()
    }

    private fun doRemoveAssociation(
        replaceTargetCrmObjectId: Long,
        toCrmObjectTypeId: String
    ) {
        // The row shows loading before the request goes out; a null createCrmObjectId means no
        // replacement is created.
        associationsList.setContentLoading(replaceTargetCrmObjectId, toCrmObjectTypeId, true)
        viewModel.updateOnRemoveAssociation(
            deleteCrmObjectId = replaceTargetCrmObjectId,
            createCrmObjectId = null,
            toCrmObjectTypeId,
            removesOnlyPrimary = false
        )
    }

    companion object {
        /**
         * onActivityResultOk matches these in a when, so they must stay distinct from each other
         * and from PICKER_REQUEST_CODE, or a result would reach the wrong branch.
         */
        const val REQUEST_CODE_REMOVE_FROM_ASSOCIATION = 877
        const val REQUEST_CODE_REMOVE_AS_ASSOCIATION_PRIMARY = 878
        const val REQUEST_CODE_FROM_ASSOCIATION = 879
        const val REQUEST_CODE_LABELS_SELECTOR = 880
    }
}
