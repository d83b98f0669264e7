package com.hubspot.uicomponents.list.stickyheader

/**
 * Implemented by adapters used with StickyHeadersLinearLayoutManager: the rows for which
 * isStickyHeader is true stay pinned at the top while their section scrolls under them.
 */
interface StickyHeaders {
    fun isStickyHeader(position: Int): Boolean
}
