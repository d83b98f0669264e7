/*
 * Supplies one TaskIndexFragment page per TaskTab, built from the tab's range and titled with its
 * title, and only the page being shown is resumed.
 */
package com.hubspot.android.sales.tasks.ui.screens.list.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.hubspot.android.sales.tasks.ui.screens.list.index.TaskIndexFragment
import com.hubspot.android.sales.tasks.ui.screens.list.main.model.TaskTab

class TaskAdapter(fragmentManager: FragmentManager, private val tabs: List<TaskTab>) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        // Positions index straight into tabs, so a position outside the list throws.
        return TaskIndexFragment.newInstance(tabs[position].range)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].title
}
