/*
 * Describes the success snackbar shown after a deal is created. The title and button strings are
 * read from the context once, and the intent that opens the new deal record is built up front from
 * the navigator and the deal type id.
 */
package com.hubspot.android.crm.deals.create

import android.content.Context
import android.content.Intent
import com.hubspot.android.crm.deals.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class DealCreateSnackbarAction(
    context: Context,
    crmNavigator: CrmNavigator,
    crmObjectId: Long,
) : SnackbarAction {
    private val title: String = context.getString(R.string.crm_deals_created)
    private val actionButton: String = context.getString(R.string.common_ui_common_view)
    override val intent: Intent

    init {
        intent = crmNavigator.getCrmRecordIntent(crmObjectId, CrmItemType.DEAL.crmObjectTypeId)
    }

    /**
     * Builds a new SuccessToast on each read from the stored strings.
     */
    override val config: ToastSnackBar.ToastSnackBarConfig.SuccessToast
        get() = ToastSnackBar.ToastSnackBarConfig.SuccessToast(title, actionButton = actionButton)

    /**
     * Tags clicks on this snackbar as deal-create.
     */
    override val trackingEnum get() = TrackingEvents.SnackbarActionClicked.TypeEnum.DEAL_CREATE
}
