/*
 * Builds the engagements Intents from the injected Context. Most methods ask a generic host
 * activity (SimpleFragmentActivity, or SimpleBottomSheetWrapperActivity for viewing) for an intent
 * naming the fragment to show. withParams then attaches that fragment's bundle. Create and edit-V2
 * both target EngagementCreateFragment and differ only in the bundle fields they fill.
 * getEditEngagementIntent alone targets a dedicated activity and passes plain string-keyed extras
 * instead of a bundle class.
 */
package com.hubspot.android.crm.engagements.integration

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.hubspot.android.architecture.simple.SimpleBottomSheetWrapperActivity
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.engagements.create.EngagementCreateFragment
import com.hubspot.android.crm.engagements.create.EngagementCreateFragment.EngagementCreateBundle
import com.hubspot.android.crm.engagements.create.outcome.MeetingOutcomePickerFragment
import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment
import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment.ActivityTypeBundle
import com.hubspot.android.crm.engagements.edit.EngagementEditActivity
import com.hubspot.android.crm.engagements.view.ViewEngagementBottomSheetDialogBundle
import com.hubspot.android.crm.engagements.view.ViewEngagementBottomSheetDialogFragment
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.meeting.MeetingOutcome
import com.hubspot.util.withParams
import java.io.Serializable
import javax.inject.Inject

class EngagementsIntegrationImpl @Inject constructor(
    private val context: Context,
) : EngagementsIntegration {

    /**
     * engagementId and isLoggedEngagement stay null here; those two fields are what separate a new
     * engagement from the edit-V2 intent below.
     */
    override fun getEngagementCreateIntent(
        crmObjectId: Long?,
        crmObjectTypeId: String?,
        engagementType: EngagementType,
        body: String?,
        uris: List<Uri>
    ) = withParams(
        SimpleFragmentActivity.getStartActivityIntent<EngagementCreateFragment>(context),
        EngagementCreateBundle(
            crmObjectId = crmObjectId,
            crmObjectTypeId = crmObjectTypeId,
            engagementType = engagementType,
            engagementId = null,
            body = body,
            uris = uris,
            isLoggedEngagement = null
        )
    )

    /**
     * The receiving activity reads these extras by the same literal keys, so renaming either key
     * means changing both sides.
     */
    override fun getEditEngagementIntent(engagement: Engagement, crmObjectTypeId: String) =
        Intent(context, EngagementEditActivity::class.java).apply {
            // The cast selects the Serializable overload of putExtra; if the runtime Engagement
            // does not implement Serializable, it throws ClassCastException.
            putExtra("extra_engagement", engagement as Serializable)
            putExtra("extra_item_type", crmObjectTypeId)
        }

    /**
     * Reuses the create fragment for editing by filling engagementId and isLoggedEngagement. It
     * passes no body and an empty uri list, so the fragment gets no prefilled text or attachments.
     */
    override fun getEngagementEditIntentV2(
        crmObjectId: Long,
        crmObjectTypeId: String,
        engagementId: Long,
        engagementType: EngagementType,
        isLoggedEngagement: Boolean?,
    ) = withParams(
        SimpleFragmentActivity.getStartActivityIntent<EngagementCreateFragment>(context),
        EngagementCreateBundle(
            crmObjectId = crmObjectId,
            crmObjectTypeId = crmObjectTypeId,
            engagementType = engagementType,
            engagementId = engagementId,
            body = null,
            uris = emptyList(),
            isLoggedEngagement = isLoggedEngagement,
        )
    )

    /**
     * Shows the engagement as a bottom sheet hosted in its own wrapper activity, with the three
     * ids passed positionally to the bundle.
     */
    override fun getViewEngagementIntent(engagementId: Long, crmObjectId: Long, crmObjectTypeId: String) =
        withParams(
            SimpleBottomSheetWrapperActivity.getStartActivityIntent<ViewEngagementBottomSheetDialogFragment>(context),
            ViewEngagementBottomSheetDialogBundle(
                engagementId,
                crmObjectId,
                crmObjectTypeId
            )
        )

    /**
     * selectedType is nullable, so the picker can open with no current selection.
     */
    override fun getActivityTypePickerIntent(
        engagementType: EngagementType,
        selectedType: String?,
    ) = withParams(
        SimpleFragmentActivity.getStartActivityIntent<ActivityTypePickerFragment>(context),
        ActivityTypeBundle(engagementType, selectedType)
    )

    /**
     * A null selectedOutcome opens the picker with no outcome preselected.
     */
    override fun getMeetingOutcomePickerIntent(
        selectedOutcome: MeetingOutcome?,
    ) = withParams(
        SimpleFragmentActivity.getStartActivityIntent<MeetingOutcomePickerFragment>(context),
        MeetingOutcomePickerFragment.MeetingOutcomeBundle(selectedOutcome)
    )
}
