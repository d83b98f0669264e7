/*
 * Describes the success snackbar shown after a company is created. It supplies a toast config with
 * a title and a view button, a tracking type for action clicks, and an intent that opens the new
 * company's CRM record.
 */
package com.hubspot.android.crm.companies.create

import android.content.Context
import android.content.Intent
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class CompanyCreateSnackbarAction(
    context: Context,
    crmNavigator: CrmNavigator,
    crmObjectId: Long
) : SnackbarAction {

    override val trackingEnum: TrackingEvents.SnackbarActionClicked.TypeEnum
        get() = TrackingEvents.SnackbarActionClicked.TypeEnum.COMPANY_CREATE

    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast
        get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(
            title = title,
            actionButton = actionButton
        )

    /**
     * The title and actionButton strings are resolved once, at construction. The config getter
     * reads them on every access and builds a new SuccessToast each time.
     */
    private val title = context.getString(R.string.crm_companies_created)
    private val actionButton = context.getString(R.string.common_ui_common_view)
    /**
     * The intent is built right away from the company id and the company object type id, so
     * neither context nor crmNavigator is kept.
     */
    override val intent: Intent = crmNavigator.getCrmRecordIntent(crmObjectId, CrmItemType.COMPANY.crmObjectTypeId)
}
