/*
 * Builds a success toast config announcing that an engagement was deleted, with a message picked
 * by engagement type. Clicks on it are reported with the OTHER tracking type.
 */
package com.hubspot.android.crm.core.snackbar

import android.content.Context
import com.hubspot.android.crm.R
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.EngagementType.CALL
import com.hubspot.android.crm.models.engagement.EngagementType.EMAIL
import com.hubspot.android.crm.models.engagement.EngagementType.MEETING
import com.hubspot.android.events.TrackingEvents.SnackbarActionClicked.TypeEnum
import com.hubspot.android.snackbar.interaction.SnackbarAction
import com.hubspot.uicomponents.toast.ToastSnackBar.ToastSnackBarConfig

class EngagementDeletedSnackbarAction(
    context: Context,
    val engagementType: EngagementType,
) : SnackbarAction {

    /**
     * Only CALL, EMAIL and MEETING have their own strings. Every other engagement type is shown
     * with the note message.
     */
    private val title = when (engagementType) {
        CALL -> context.getString(R.string.crm_core_engagements_deleted_call)
        EMAIL -> context.getString(R.string.crm_core_engagements_deleted_email)
        MEETING -> context.getString(R.string.crm_core_engagements_deleted_meeting)
        else -> context.getString(R.string.crm_core_engagements_deleted_note)
    }

    /**
     * The title is resolved once at construction, so a new config reuses the same string.
     */
    override val config: ToastSnackBarConfig.SuccessToast get() = ToastSnackBarConfig.SuccessToast(title)

    /**
     * Always reports OTHER, whatever the engagement type.
     */
    override val trackingEnum: TypeEnum
        get() = TypeEnum.OTHER
}
