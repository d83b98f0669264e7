package com.hubspot.android.sales.ci.ui.calldetails.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hubspot.android.sales.ci.ui.calldetails.main.CallDetailsTab

/**
 * One page per tab, in list order; a page position indexes tabs directly. Only the visible page
 * reaches RESUMED.
 */
class CallDetailsAdapter(
    fragmentManager: FragmentManager,
    private val tabs: List<CallDetailsTab>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = tabs[position].fragment

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title

    override fun getCount(): Int = tabs.size

    fun getTabType(position: Int): CallDetailsTab.TabType = tabs[position].type
}
