/*
 * Supplies one CrmBoardPageFragment per stage page to a ViewPager2, building each fragment's
 * bundle from the object type id and the page's label and id. Item ids are shifted positions. Each
 * time pages is replaced, an observer moves the id range forward. Ids from the old set then fall
 * outside containsItem, so their fragments are recreated rather than reused.
 */
package com.hubspot.crm.lists.board

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hubspot.util.putParams

internal class CrmBoardPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val crmObjectTypeId: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    data class Page(
        val id: String,
        val label: String
    )

    var pages: List<Page> = emptyList()
        set(value) {
            field = value
            /**
             * The observer runs inside this call after the new list is stored, so the itemCount it
             * reads is the new size.
             */
            notifyDataSetChanged()
        }

    // The last offset plus the last item count
    private var currentOffset = 0L
    private var nextOffset: Long

    init {
        nextOffset = itemCount.toLong()
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                // Trace with 3 pages and then 4: the ids are 0 to 2 at first, then 3 to 6 after
                // the second set.
                currentOffset = nextOffset
                nextOffset += itemCount
            }
        })
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = CrmBoardPageFragment().putParams(
        CrmBoardPageBundle(crmObjectTypeId, pages[position].label, pages[position].id)
    )

    /**
     * Equal positions get different ids in different page sets, which keeps containsItem
     * consistent with the current range.
     */
    override fun getItemId(position: Int): Long = currentOffset + position

    override fun containsItem(itemId: Long): Boolean =
        itemId >= currentOffset && itemId < currentOffset + itemCount
}
