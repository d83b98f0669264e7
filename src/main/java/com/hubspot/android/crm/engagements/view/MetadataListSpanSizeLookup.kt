/*
 * Picks a width of one, two or three spans for each grid cell, using the adapter's view type for
 * the position, the adapter's item count and the position itself. FULL_SPAN is 3, and the widths
 * are chosen so that one, two or three items fill whole rows of that width.
 */
package com.hubspot.android.crm.engagements.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides proper span size based on overall number of items in the list.
 *
 * @param adapter An adapter
 */
class MetadataListSpanSizeLookup(
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) : GridLayoutManager.SpanSizeLookup() {

    /**
     * Worked cases. With 1 item, it takes 3 spans. With 2 items, position 0 gets 1 and position 1
     * gets 2, which sums to 3. With 3 items, position 0 gets 3, position 1 gets 1 and position 2
     * gets 2. With 4 or more items, every item that is not view type 2 gets 1.
     */
    override fun getSpanSize(position: Int): Int {
        val viewType = adapter.getItemViewType(position)
        val itemCount = adapter.itemCount
        // View type 2 always takes the full row
        val isFullItem = viewType == 2
                || itemCount == 1
                || (position == 0 && itemCount == FULL_COUNT)
        val isDoubleItem = (position == INDEX_ONE_ITEM && itemCount < FULL_COUNT)
                || (position == INDEX_TWO_ITEM && itemCount == FULL_COUNT)

        // The full check comes first, so a view type 2 item at position 1 or 2 still gets
        // FULL_SPAN instead of DOUBLE_SPAN.
        return if (isFullItem) {
            FULL_SPAN
        } else if (isDoubleItem) {
            DOUBLE_SPAN
        } else {
            SINGLE_SPAN
        }
    }

    companion object {
        private const val INDEX_ONE_ITEM = 1
        private const val INDEX_TWO_ITEM = 2
        private const val FULL_COUNT = 3
        private const val FULL_SPAN = 3
        private const val DOUBLE_SPAN = 2
        private const val SINGLE_SPAN = 1
    }
}
