/*
 * Supplies a ViewPager with one deals-list page per pipeline stage, built through CrmNavigator
 * from each stage's id and label, and uses the translated label as the tab title. setDealStages
 * replaces the stage list and notifies the pager. Because getItemPosition reports every page as
 * gone, the pager rebuilds all pages after each change.
 */
package com.hubspot.android.crm.deals.board

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.hubspot.android.crm.integration.CrmNavigator
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.translations.PropertyTranslations

class DealsBoardPagerAdapter(
    fragmentManager: FragmentManager,
    private val crmNavigator: CrmNavigator
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Starts empty, so the count is zero and no page is built until setDealStages is called.
     */
    private var stages = listOf<PipelineStage>()

    fun setDealStages(newStages: List<PipelineStage>) {
        stages = newStages
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val stage = stages[position]
        return crmNavigator.getDealsListFragment(stage.id, stage.label)
    }

    override fun getCount(): Int = stages.size

    override fun getPageTitle(position: Int): String =
        PropertyTranslations.getPropertyTranslation(stages[position].label)

    // Forces all pages to be recreated whenever the stages change
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

}
