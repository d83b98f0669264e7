/*
 * A pull-to-refresh view that lists a record's associations to other CRM objects, shows status
 * panels for empty and error states, and turns user actions into confirmation dialogs, toasts and
 * callbacks. The host sets the record fields and callback lambdas, then pushes data in with
 * setAssociationItems and reports outcomes through showAssociationCreated,
 * showAssociationDeletedError and setContentLoading. Delete and overflow taps arrive from the
 * AssociationsAdapter through method references bound in setupRecyclerView, and other item taps
 * arrive through onItemClick. Each confirmed delete or primary change is only passed out through a
 * nullable callback, so a callback left null makes that action do nothing.
 */
package com.hubspot.android.crm.associations

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hubspot.android.crm.associations.adapter.AssociationsAdapter
import com.hubspot.android.crm.associations.adapter.SectionAddButtonViewHolder
import com.hubspot.android.crm.associations.databinding.ViewAssociationsListBinding
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.crm.network.customobjects.CrmObjectTypeDefinition
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig.SuccessToast
import com.hubspot.uicomponents.toast.ToastSnackBarConfigHelper
import com.hubspot.util.string.ViewString
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import java.util.Locale

/**
 * Extends SwipeRefreshLayout so the refresh spinner serves as the list loading indicator, and
 * implements OnItemClickListener so it can register itself on its own adapter.
 */
class AssociationsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), OnItemClickListener {

    /**
     * Built on first use and shown when the list is empty while no filter is applied.
     */
    private val panelNonassociable: StatusPanelView.StatusPanelConfig by lazy {
        StatusPanelView.StatusPanelConfig(
            iconResourceId = R.drawable.illustration_associations,
            body = ViewString.ResourceString(R.string.crm_associations_cantHaveAssociations)
        )
    }

    /**
     * Lazy, so recordCrmObjectTypeId must be set before the first empty filtered result, or
     * reading the lateinit property throws. The illustration is then fixed for the view's
     * lifetime, even if recordCrmObjectTypeId later changes.
     */
    private val panelEmptyResults: StatusPanelView.StatusPanelConfig by lazy {
        StatusPanelView.StatusPanelConfig(
            iconResourceId = getObjectIllustration(recordCrmObjectTypeId),
            title = ViewString.ResourceString(R.string.crm_core_custom_noneFoundTitle)
        )
    }

    /**
     * Receives the type id, the object id, the current primary's display name (which may be null)
     * and the setAsPrimary flag, in that order.
     */
    var onAssociationPrimaryChanged: ((String, Long, String?, Boolean) -> Unit)? = null
    /**
     * Receives the type id, the object id, the display name and whether the removed association
     * was primary.
     */
    var onAssociationDeleted: ((String, Long, String, Boolean) -> Unit)? = null
    var onOverflowMenuClicked: ((AssociationPresentation.ContentPresentation) -> Unit)? = null
    var onItemClicked: ((item: Item<*>) -> Unit)? = null
    var onRecordNavigation: ((String, Long) -> Unit)? = null
    /**
     * Must be set, directly or through updateRecordDisplayableObject, before any delete dialog is
     * shown, because those dialogs read it.
     */
    lateinit var recordDisplayName: String
    /**
     * Must be set before recordPluralName is read or before an empty filtered list is shown.
     */
    lateinit var recordCrmObjectTypeId: String
    /**
     * Read only when a disabled company add button is tapped, to choose between the company-limit
     * warning and the permission toast.
     */
    var canEditAssociations = false
    /**
     * Keyed by CRM object type id; supplies singular and plural names in toLocalizedName for types
     * not covered by CrmItemType.
     */
    var associationsTypeDefinitions: Map<String, CrmObjectTypeDefinition> = mapOf()

    /**
     * Resolved on every read, so it follows the current associationsTypeDefinitions; an unknown
     * custom type gives an empty string.
     */
    val recordPluralName: String
        get() = recordCrmObjectTypeId.toLocalizedName(true).toString(context)

    /**
     * Inflated with attachToParent set to true, so the layout is already this view's child when
     * init runs.
     */
    private val binding =
        ViewAssociationsListBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers and init blocks run in declaration order, so this works only because
     * binding is declared above it.
     */
    init {
        setupRecyclerView()
    }

    fun showLoading(isLoading: Boolean) {
        isRefreshing = isLoading
    }

    fun setAssociationItems(
        items: List<AssociationPresentation>,
        isFiltering: Boolean = false,
        allowsCompanyMultiselect: Boolean
    ) {
        // The cast relies on setupRecyclerView having installed an AssociationsAdapter and throws
        // if another adapter type is set.
        val adapter = binding.associationsRecyclerView.adapter as AssociationsAdapter

        // isFiltering matters only for an empty list: an empty list while filtering shows the
        // none-found panel, and the same empty list without a filter shows the
        // cannot-have-associations panel.
        when {
            items.isEmpty() && isFiltering -> showStatusPanel(panelEmptyResults)
            items.isEmpty() && !isFiltering -> showStatusPanel(panelNonassociable)
            items.isNotEmpty() -> binding.statusPanel.hide()
        }

        // The adapter is updated even for an empty list, so rows from earlier data do not stay
        // behind the panel.
        adapter.setAssociations(items, allowsCompanyMultiselect)
    }

    /**
     * Add-button rows are forwarded only when enabled; a disabled one shows an explanatory toast
     * instead. Every other row type is forwarded unchanged.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        if (item is SectionAddButtonViewHolder) {
            if (item.addButtonPresentation.isEnabled)
                onItemClicked?.invoke(item)
            else
                showAddDisabledButtonMessage(item.addButtonPresentation.crmObjectTypeId)
        } else
            onItemClicked?.invoke(item)
    }

    private fun showAddDisabledButtonMessage(itemTypeId: String) {
        // A company add blocked while the user can edit gets the limit warning, which names the
        // record type in lower case using the default locale. Any other disabled type, or missing
        // edit rights, falls back to the permission toast.
        val toast =
            if (itemTypeId == CrmItemType.COMPANY.crmObjectTypeId && canEditAssociations) {
                val typeName = recordCrmObjectTypeId.toLocalizedName().toString(context)
                    .lowercase(Locale.getDefault())
                ToastSnackBarConfig.WarningToast(
                    title = LocalizedStrings.Crm.Associations.Add.companyLimitWarning(typeName)
                )
            } else getConfigEditPermissionSnackbar()
        ToastSnackBar.make(this, toast).show()
    }

    /**
     * Reconfigures the shared status panel with the error config on every call, replacing any
     * empty-state panel, and binds the retry button to onRetry.
     */
    fun showErrorPanel(isError: Boolean, onRetry: () -> Unit) {
        binding.statusPanel.setup(ErrorStatusPanelConfig)
        binding.statusPanel.setButtonClickListener { onRetry() }

        if (isError)
            binding.statusPanel.show()
        else
            binding.statusPanel.hide()

        // True unless the panel is visible while refreshing. For example, an error shown with the
        // spinner running sets the list to GONE, while an error shown when idle leaves the list
        // VISIBLE.
        val statusPanelVisible =
            (binding.statusPanel.visibility == View.VISIBLE && isRefreshing).not()
        binding.associationsRecyclerView.visibility =
            if (statusPanelVisible) View.VISIBLE else View.GONE
    }

    fun showAssociationDeletedError(associatedItem: Triple<String, Long, String>) {
        // The Triple's third element is not read here.
        val (crmObjectTypeId, crmObjectId) = associatedItem
        // Cleared before the type check, so the row leaves its loading state even for types that
        // get no toast.
        setContentLoading(crmObjectId, crmObjectTypeId, false)

        // Only the four standard types get a toast; for any other type the function returns after
        // clearing the row's loading state.
        val errorMessageResId = when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT -> R.string.crm_associations_remove_error_contacts
            CrmItemType.COMPANY -> R.string.crm_associations_remove_error_company
            CrmItemType.DEAL -> R.string.crm_associations_remove_error_deals
            CrmItemType.TICKET -> R.string.crm_associations_remove_error_tickets
            else -> return
        }

        ToastSnackBar.make(
            parent = this,
            config = ToastSnackBarConfig.ErrorToast(
                title = context.getString(errorMessageResId),
                actionButton = context.getString(R.string.common_ui_common_retry),
            )
        ) {
            // Retry looks the row up again when tapped, so nothing happens if the row has left the
            // adapter. Otherwise it reruns the full delete flow, dialogs included.
            val contentPresentation = findContentPresentation(crmObjectTypeId, crmObjectId)
            if (contentPresentation != null) onAssociationDeletedClick(contentPresentation)
        }.show()
    }

    /**
     * The pair holds the type id and the number added. A count of 2 selects the plural name and 1
     * the singular, and the count itself is formatted into the message.
     */
    fun showAssociationCreated(data: Pair<String, Int>) {
        val (crmObjectTypeId, itemsAdded) = data
        val itemTypeId = crmObjectTypeId.toLocalizedName(itemsAdded > 1).toString(context)
        val toast = SuccessToast(
            LocalizedStrings.Crm.Associations.Add.associationCreated(itemsAdded.toString(), itemTypeId)
        )
        ToastSnackBar.make(this, toast).show()
    }

    /**
     * Without edit rights only the permission toast appears. With them, an inverse-primary
     * association is not removed here and its dialog offers navigation to the other record; a
     * non-primary one asks for confirmation; a primary one is removed at once with no dialog.
     */
    fun onAssociationDeletedClick(contentPresentation: AssociationPresentation.ContentPresentation) {
        val displayName = contentPresentation.displayName
        if (contentPresentation.canEditAssociation) {
            when {
                contentPresentation.showIsInversePrimary -> {
                    DeletePreventAssociationAlertDialog(
                        context, recordDisplayName, displayName
                    ).setPositiveButton(
                        R.string.crm_associations_primary_goToRecord
                    ) { _, _ ->
                        onRecordNavigation?.invoke(
                            contentPresentation.crmObjectTypeId,
                            contentPresentation.crmObjectId
                        )
                    }.show()
                }
                contentPresentation.isPrimary.not() -> {
                    showWarningDialog(
                        doDeleteAssociation = {
                            doDeleteAssociation(
                                contentPresentation.crmObjectId, contentPresentation.crmObjectTypeId,
                                contentPresentation.displayName, contentPresentation.isPrimary
                            )
                        },
                        displayName = contentPresentation.displayName,
                        crmObjectId = contentPresentation.crmObjectId,
                        crmObjectTypeId = contentPresentation.crmObjectTypeId
                    )
                }
                else -> {
                    doDeleteAssociation(
                        contentPresentation.crmObjectId, contentPresentation.crmObjectTypeId,
                        contentPresentation.displayName, contentPresentation.isPrimary
                    )
                }
            }
        } else
            showEditPermissionSnackbar()
    }

    fun showEditPermissionSnackbar() {
        ToastSnackBar
            .make(this, getConfigEditPermissionSnackbar())
            .show()
    }

    /**
     * Without edit rights only the permission toast appears. Confirmation is needed only when
     * setting a new primary while another record already is primary; clearing primary, or setting
     * it when none exists, invokes the callback directly.
     */
    fun onAssociationPrimaryChangedClick(
        setAsPrimary: Boolean, itemTypeId: String, crmObjectId: Long,
        displayName: String, primaryDisplayName: String? = null, canEdit: Boolean
    ) {
        if (canEdit) {
            // lowercase() with no argument uses the root locale, unlike the default-locale
            // lowercasing in showAddDisabledButtonMessage.
            val type = itemTypeId.toLocalizedName(false).toString(context).lowercase()
            if (setAsPrimary && !primaryDisplayName.isNullOrBlank()) {
                // setAsPrimary is always true in this branch
                SetPrimaryAssociationAlertDialog(
                    context, displayName, primaryDisplayName, type
                ).setPositiveButton(
                    R.string.crm_associations_setPrimary_positiveButton
                ) { _, _ ->
                    setContentLoading(crmObjectId, itemTypeId, true)
                    // The row is put into loading only on this confirmed path; the direct path
                    // below leaves row state to the caller.
                    onAssociationPrimaryChanged?.invoke(
                        itemTypeId, crmObjectId, primaryDisplayName, setAsPrimary
                    )
                }.show()
            } else {
                onAssociationPrimaryChanged?.invoke(
                    itemTypeId, crmObjectId, primaryDisplayName, setAsPrimary
                )
            }
        } else {
            showEditPermissionSnackbar()
        }
    }

    /**
     * Delegates to the adapter using the object id and type, so the host can toggle a single row's
     * loading state around a request.
     */
    fun setContentLoading(crmObjectId: Long, crmObjectTypeId: String, isLoading: Boolean) {
        (binding.associationsRecyclerView.adapter as AssociationsAdapter).setContentLoading(
            crmObjectId, crmObjectTypeId, isLoading
        )
    }

    fun updateRecordDisplayableObject(displayableObject: DisplayableObject?) {
        // A null object leaves recordDisplayName as an empty string, so later dialogs still have a
        // value to show.
        recordDisplayName = displayableObject?.displayName ?: ""
    }

    /**
     * Cancel clears any loading state on the row; confirm only runs the supplied
     * doDeleteAssociation.
     */
    fun showWarningDialog(
        doDeleteAssociation: () -> Unit,
        displayName: String,
        crmObjectId: Long,
        crmObjectTypeId: String
    ) {
        DeleteAssociationAlertDialog(
            context, displayName, recordDisplayName
        )
            .setPositiveButton(
                R.string.crm_associations_remove_positiveButton
            ) { _, _ -> doDeleteAssociation() }
            .setNegativeButton(
                R.string.common_ui_common_cancel
            ) { _, _ -> setContentLoading(crmObjectId, crmObjectTypeId, false) }.show()
    }

    /**
     * Passes method references so the adapter's delete and overflow actions reach this view's own
     * handlers, and registers this view for plain item clicks.
     */
    private fun setupRecyclerView() {
        binding.associationsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = AssociationsAdapter(
                ::onAssociationDeletedClick,
                ::onOverflowClicked,
            ).apply {
                setOnItemClickListener(this@AssociationsListView)
            }
        }
    }

    /**
     * Reads onOverflowMenuClicked at call time, so a callback assigned after construction still
     * takes effect.
     */
    private fun onOverflowClicked(
        contentPresentation: AssociationPresentation.ContentPresentation
    ) {
        onOverflowMenuClicked?.invoke(contentPresentation)
    }

    /**
     * Used only by setAssociationItems for the two empty-state panels.
     */
    private fun showStatusPanel(panelConfig: StatusPanelView.StatusPanelConfig) {
        binding.statusPanel.setup(panelConfig)
        binding.statusPanel.show()
    }

    /**
     * The four standard types map to string resources. Any other id is looked up in
     * associationsTypeDefinitions, and an unknown id or a missing form gives an empty raw string.
     */
    private fun String.toLocalizedName(isPlural: Boolean = false): ViewString {
        return when (this) {
            CrmItemType.CONTACT.crmObjectTypeId -> {
                val id = if (isPlural) R.string.common_ui_common_contacts else R.string.common_ui_common_contact
                ViewString.ResourceString(id)
            }
            CrmItemType.COMPANY.crmObjectTypeId -> {
                val id = if (isPlural) R.string.common_ui_common_companies else R.string.common_ui_common_company
                ViewString.ResourceString(id)
            }
            CrmItemType.DEAL.crmObjectTypeId -> {
                val id = if (isPlural) R.string.common_ui_common_deals else R.string.common_ui_common_deal
                ViewString.ResourceString(id)
            }
            CrmItemType.TICKET.crmObjectTypeId -> {
                val id = if (isPlural) R.string.common_ui_common_tickets else R.string.common_ui_common_ticket
                ViewString.ResourceString(id)
            }
            else -> {
                val typeDef = associationsTypeDefinitions[this]
                val type = if (isPlural) typeDef?.pluralForm else typeDef?.singularForm
                ViewString.RawString(type ?: "")
            }
        }
    }

    /**
     * Shared by the disabled-add path and by the delete and primary-change handlers when edit
     * rights are missing.
     */
    private fun getConfigEditPermissionSnackbar(): ToastSnackBarConfig {
        return ToastSnackBarConfigHelper.getPermissionToEditConfig(context)
    }

    private fun doDeleteAssociation(
        crmObjectId: Long, crmObjectTypeId: String, displayName: String, isPrimary: Boolean,
    ) {
        onAssociationDeleted?.invoke(crmObjectTypeId, crmObjectId, displayName, isPrimary)
    }

    /**
     * Types that CrmItemType.find does not match fall back to the generic custom-object
     * illustration.
     */
    @DrawableRes
    private fun getObjectIllustration(crmObjectTypeId: String): Int {
        return when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT ->
                R.drawable.illustration_contacts
            CrmItemType.COMPANY ->
                R.drawable.illustration_companies
            CrmItemType.DEAL ->
                R.drawable.illustration_deals
            CrmItemType.TICKET ->
                R.drawable.illustration_tickets
            else ->
                R.drawable.illustration_cobject
        }
    }

    /**
     * The result is nullable, and a null return makes the retry action in
     * showAssociationDeletedError do nothing.
     */
    private fun findContentPresentation(
        crmObjectTypeId: String, crmObjectId: Long
    ): AssociationPresentation.ContentPresentation? {
        return (binding.associationsRecyclerView.adapter as AssociationsAdapter)
            .findContentPresentation(crmObjectTypeId, crmObjectId)
    }
}
