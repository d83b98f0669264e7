package com.hubspot.android.sales.activity.ui.list.interf

/**
 * Implement this on fragments which have lists you can scroll and you need to scroll to the top from somewhere outside the fragment.
 */
interface ScrollToTopFragment {

    /**
     * Scroll your list to the top
     */
    fun scrollListToTop()

}
