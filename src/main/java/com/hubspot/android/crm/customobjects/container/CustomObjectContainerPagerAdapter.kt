/*
 * Backs the tab pager with an ordered, append-only list of pages. Each page pairs a custom object
 * type id with a title and a list fragment built by CrmNavigator. The item, count and title
 * lookups all index into that list.
 */
package com.hubspot.android.crm.customobjects.container

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hubspot.android.crm.integration.CrmNavigator

class CustomObjectContainerPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    private val crmNavigator: CrmNavigator
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = mutableListOf<ViewPage>()

    override fun getItem(index: Int): Fragment {
        return pages[index].fragment
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return pages[position].title
    }

    fun addCustomObjectPages(newPages: Map<String, String>) {
        newPages.forEach { (id, name) ->
            if (pages.all { it.crmObjectTypeId != id }) {
                pages.add(
                    ViewPage(
                        crmObjectTypeId = id,
                        title = name,
                        fragment = crmNavigator.getCustomObjectsListFragment(
                            crmObjectTypeId = id,
                            objectName = name
                        )
                    )
                )
                // Notifying inside the loop signals once for each page that is actually added.
                notifyDataSetChanged()
            }
        }
    }

    data class ViewPage(val crmObjectTypeId: String, val title: String, val fragment: Fragment)
}
