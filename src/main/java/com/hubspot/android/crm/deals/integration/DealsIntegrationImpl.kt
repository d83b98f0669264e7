/*
 * Builds the deals screens behind the integration interface. The board and list fragments are
 * returned directly, and the list fragment carries its stage id and name as params. Each intent
 * targets the same generic host activity and names the fragment class to attach in a string extra.
 * Only the stage-property intent also carries params.
 */
package com.hubspot.android.crm.deals.integration

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.crm.deals.board.DealsBoardFragment
import com.hubspot.android.crm.deals.create.DealCreateFragment
import com.hubspot.android.crm.deals.filter.DealsFilterFragment
import com.hubspot.android.crm.deals.list.DealsListFragment
import com.hubspot.android.crm.deals.stage.DealStagePropertiesFragment
import com.hubspot.util.putParams
import com.hubspot.util.withParams

import javax.inject.Inject

/**
 * The injected context is used only to address the host activity in the intents built here.
 */
class DealsIntegrationImpl @Inject constructor(private val context: Context) : DealsIntegration {
    override fun getDealsBoardFragment(): DealsBoardFragment = DealsBoardFragment()

    override fun getDealsListFragment(stageId: String, stageName: String): Fragment {
        return DealsListFragment().putParams(DealsListFragment.DealsListParams(stageId, stageName))
    }

    override fun getDealCreateIntent(): Intent =
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra(
                "fragment_class_name_to_attach",
                DealCreateFragment::class.java.name
            )
        }

    override fun getDealStagePropertyIntent(
        crmObjectId: Long,
        stage: String,
        saveChanges: Boolean
    ): Intent =
        Intent(context, SimpleFragmentActivity::class.java).apply {
            // This uses the same extra key as the other two intents. withParams is applied to the
            // finished intent, so the fragment class name and the stage params travel in the one
            // intent.
            putExtra(
                "fragment_class_name_to_attach",
                DealStagePropertiesFragment::class.java.name
            )
        }.withParams(DealStagePropertiesFragment.DealStageParams(crmObjectId, stage, saveChanges))

    override fun getDealFilterIntent(): Intent =
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra(
                "fragment_class_name_to_attach",
                DealsFilterFragment::class.java.name
            )
        }
}
