/*
 * Turns association presentations into Groupie items for a list with sticky section headers.
 * setAssociations stores the presentations and the company multiselect flag, maps each subtype to
 * its item class and hands the items to updateAsync, which diffs them against the current ones.
 * setContentLoading and findContentPresentation read that stored list, so they find nothing until
 * setAssociations has run. A loading change rebuilds every item from an edited copy of the list.
 */
package com.hubspot.android.crm.associations.adapter

import com.hubspot.android.crm.associations.AssociationPresentation
import com.hubspot.uicomponents.list.stickyheader.StickyHeaders
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

internal class AssociationsAdapter(
        private val onDelete: (AssociationPresentation.ContentPresentation) -> Unit,
        private val onOverflowClicked: (AssociationPresentation.ContentPresentation) -> Unit
) : GroupAdapter<GroupieViewHolder>(), StickyHeaders {
    /**
     * Holds the same presentations last passed to setAssociations, in order, for later lookup and
     * rebuilds.
     */
    private val data = mutableListOf<AssociationPresentation>()
    private var allowsCompanyMultiselect: Boolean = false

    fun setAssociations(list: List<AssociationPresentation>, allowsCompanyMultiselect: Boolean) {
        this.allowsCompanyMultiselect = allowsCompanyMultiselect
        this.data.clear()
        this.data.addAll(list)
        val items = list.map {
            when (it) {
                is AssociationPresentation.HeaderPresentation -> SectionHeaderViewHolder(it, this.allowsCompanyMultiselect)
                is AssociationPresentation.HeaderViewAllPresentation -> SectionViewAllHeaderViewHolder(it)
                is AssociationPresentation.ContentPresentation -> SectionContentViewHolder(it, onDelete, onOverflowClicked)
                is AssociationPresentation.AddButtonPresentation -> SectionAddButtonViewHolder(it)
                is AssociationPresentation.LoadMorePresentation -> SectionLoadMoreViewHolder(it)
            }
        }
        updateAsync(items)
    }

    /**
     * Matches on both the numeric id and the type id, so the same id under another object type is
     * left alone. When nothing matches, the unchanged list is still pushed through setAssociations
     * again.
     */
    fun setContentLoading(crmObjectId: Long, crmObjectTypeId: String, isLoading: Boolean) {
        val list = data.toMutableList()
        val index = list.indexOfFirst {
            it is AssociationPresentation.ContentPresentation && it.crmObjectId == crmObjectId && it.crmObjectTypeId == crmObjectTypeId
        }
        if (index != -1) {
            list[index] = (list[index] as AssociationPresentation.ContentPresentation).copy(isLoading = isLoading)
        }
        setAssociations(list, allowsCompanyMultiselect)
    }

    /**
     * Only section headers stick; view-all headers, content, add and load-more rows scroll
     * normally.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return getItem(position) is SectionHeaderViewHolder
    }

    /**
     * Gives null when no content row has both ids.
     */
    fun findContentPresentation(crmObjectTypeId: String, crmObjectId: Long): AssociationPresentation.ContentPresentation? {
        return data.firstOrNull {
            it is AssociationPresentation.ContentPresentation && it.crmObjectId == crmObjectId && it.crmObjectTypeId == crmObjectTypeId
        } as? AssociationPresentation.ContentPresentation
    }
}
