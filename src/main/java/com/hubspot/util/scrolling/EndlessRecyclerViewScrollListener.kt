/*
 * Requests the next page as a linear list nears its end. onScrolled keeps its counters between
 * calls, calls onLoadMore with the next page number, and then waits for the item count to grow
 * before it can fire again.
 */
package com.hubspot.util.scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener(
        var layoutManager: LinearLayoutManager,
        private var visibleThreshold: Int) : RecyclerView.OnScrollListener() {

    private val startingPageIndex = 1
    private var currentPage = startingPageIndex
    private var loading = true
    private var previousTotalItemCount = 0

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        // A smaller item count means the data was replaced, so paging restarts from page 1.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // With a threshold of 5 and 20 items, last visible position 16 gives 21 > 20, so page 2 is
        // requested.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

}
