/*
 * Backs a sticky-header list: setListPresentation replaces all items with one holder per
 * presentation, and isStickyHeader treats header holders as sticky.
 */
package com.hubspot.android.crm.customobjects.list

import com.hubspot.uicomponents.list.stickyheader.StickyHeaders
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CustomObjectListAdapter: GroupAdapter<GroupieViewHolder>(), StickyHeaders {

    override fun isStickyHeader(position: Int): Boolean {
        return getItem(position) is SectionHeaderViewHolder
    }

    fun setListPresentation(items: List<ListItemPresentation>) {
        // Clearing first makes each call replace the list rather than append to it; an empty input
        // leaves the adapter empty.
        clear()
        val groups = items.map { item ->
            when (item) {
                is ListItemPresentation.HeaderPresentation -> SectionHeaderViewHolder(item)
                is ListItemPresentation.ContentPresentation -> SectionItemViewHolder(item)
            }
        }
        addAll(groups)
    }
}
