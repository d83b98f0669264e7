/*
 * Backs a view pager with one page per feed filter. Each page is a new activity stream list
 * fragment for that filter, and its title comes from the filter's string resource through the
 * supplied getString lookup.
 */
package com.hubspot.android.sales.activity.ui.bundle.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.hubspot.android.sales.activity.ui.list.ActivityStreamListFragment
import com.hubspot.android.sales.activity.ui.model.FeedFilter

internal class ActivityTypesPagerAdapter(
    childFragmentManager: FragmentManager,
    private val filterList: List<FeedFilter>,
    val getString: (stringRes: Int) -> String
) :
    FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Position must lie in 0 until filterList.size, the range that getCount reports.
     */
    override fun getItem(position: Int): Fragment = ActivityStreamListFragment.newInstance(filterList[position])

    override fun getPageTitle(position: Int): CharSequence {
        return getString(filterList[position].titleRes)
    }

    override fun getCount(): Int {
        return filterList.size
    }
}
