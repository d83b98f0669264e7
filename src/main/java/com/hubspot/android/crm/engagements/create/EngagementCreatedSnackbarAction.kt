/*
 * Snackbar action for a newly saved engagement that shows a success toast with a type-specific
 * title and a view button. The toast's action opens that engagement on its CRM record; strings and
 * the intent are resolved when the object is built.
 */
package com.hubspot.android.crm.engagements.create

import android.content.Context
import android.content.Intent
import com.hubspot.android.crm.R
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar

class EngagementCreatedSnackbarAction(
    context:Context,
    crmNavigator: CrmNavigator,
    val engagementId: Long,
    val engagementType: EngagementType,
    val crmObjectId: Long,
    val crmObjectTypeId: String,
):SnackbarAction{
    /**
     * As a getter, this reads title and actionButton only when accessed, after construction has
     * set them, even though they are declared below.
     */
    override val config get() =
        ToastSnackBar.ToastSnackBarConfig.SuccessToast(
            title= title,
            actionButton = actionButton,

        )

    override val trackingEnum get() = TrackingEvents.SnackbarActionClicked.TypeEnum.OTHER

    /**
     * CALL, EMAIL and MEETING have their own text; any other type falls back to the note-created
     * text.
     */
    private val title=when(engagementType){
        EngagementType.CALL->context.getString(R.string.crm_core_engagements_callCreated)
        EngagementType.EMAIL->context.getString(R.string.crm_core_engagements_emailCreated)
        EngagementType.MEETING->context.getString(R.string.crm_core_engagements_meetingCreated)
        else -> context.getString(R.string.crm_core_engagements_noteCreated)
    }
    private val actionButton=context.getString(R.string.common_ui_common_view)
    /**
     * Built once from the three ids at construction, so later reads return that same intent.
     */
    override val intent=crmNavigator.getEngagementViewIntent(
        engagementId,
        crmObjectId,
        crmObjectTypeId
    )
}
