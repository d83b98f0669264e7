/*
 * Feeds a pager one CrmObjectPickerListFragment per object type, with each page titled by that
 * type's ViewString. Fragments and titles are built eagerly in the constructor, in the same
 * iteration order of the types map, so the fragment and title at position i belong to the same
 * type.
 */
package com.hubspot.crm.picker.multi

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment
import com.hubspot.crm.picker.multi.list.CrmObjectPickerListFragment.CrmObjectPickerListParams
import com.hubspot.util.putParams
import com.hubspot.util.string.ViewString

/**
 * The 1 passed to FragmentPagerAdapter selects BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * visible page is resumed.
 */
class CrmMultiObjectPickerPagerAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        types: Map<String, ViewString>,
        private val ids: Map<String, List<Long>>,
        private val hideAssociatedItems: Boolean,
        private val isMultiSelect: Boolean,
        private val disablePreselectedItems: Boolean) : FragmentPagerAdapter(fragmentManager, 1 ) {

    private val pageCount = types.size
    /**
     * A type missing from ids gets an empty list. For example, ids = {contact: [5]} with types
     * contact and deal gives the deal page an empty list.
     */
    private val fragments = types.entries.map {
        CrmObjectPickerListFragment().putParams(
                CrmObjectPickerListParams(it.key,
                        ids[it.key] ?: listOf(), isMultiSelect,
                        hideAssociatedItems, disablePreselectedItems))
    }
    private val titles = types.values.toList().map { it.toString(context) }

    override fun getCount() = pageCount

    /**
     * Returns the same pre-built instance on each call instead of creating a new one.
     */
    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int) = titles[position]
}
