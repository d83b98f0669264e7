/*
 * Builds the launch intents for the two call outcome screens. Each intent targets a generic
 * fragment-hosting activity and names the fragment class to attach in an extra. It also attaches a
 * parameter object that the fragment's Dagger module later reads back with getParams, to feed the
 * view model. The outcome screen is hosted by the single-task activity, while the picker uses the
 * simple one.
 */
package com.hubspot.android.crm.calloutcome.integration

import android.content.Context
import android.content.Intent

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.architecture.simple.SingleTaskFragmentActivity
import com.hubspot.android.crm.calloutcome.CallOutcomeFragment
import com.hubspot.android.crm.calloutcome.picker.CallOutcomePickerFragment
import com.hubspot.android.crm.models.engagement.call.Disposition
import com.hubspot.util.withParams
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(Singleton::class)
class CallOutcomeIntegrationImpl @Inject constructor(
  private val context: Context
) : CallOutcomeIntegration {
  override fun getCallOutcomeIntent(
    crmObjectId: Long,
    crmObjectTypeId: String,
    engagementId: Long?,
    associationIds: Map<String, List<Long>>?
  ): Intent {
    val intent = Intent(context, SingleTaskFragmentActivity::class.java)
    intent.putExtra("fragment_class_name_to_attach", CallOutcomeFragment::class.java.name)
    // Arguments are passed to CallOutcomeParams by position, so this order must match its
    // constructor: object id, object type id, engagement id, associations.
    return intent.withParams(
      CallOutcomeFragment.CallOutcomeParams(
        crmObjectId,
        crmObjectTypeId,
        engagementId,
        associationIds
      )
    )
  }

  override fun getCallOutcomePickerIntent(selectedOutcome: Disposition?): Intent {
    val intent = Intent(context, SimpleFragmentActivity::class.java)
    intent.putExtra("fragment_class_name_to_attach", CallOutcomePickerFragment::class.java.name)
    // A null selectedOutcome is kept as is, and the picker then opens with nothing checked.
    return intent.withParams(CallOutcomePickerFragment.CallOutcomePickerBundle(selectedOutcome))
  }
}
