/*
 * Models the rows of the quotes list and the rules the diff uses to compare them.
 */
package com.hubspot.android.crm.quotes.list.adapter

import com.hubspot.android.crm.models.quote.Quote

sealed class QuotesListItem {

    data class QuoteItem(val quote: Quote, val isLoading: Boolean): QuotesListItem() {

        /**
         * Identity rests on quote equality alone; areContentsTheSame also compares isLoading, so a
         * change to isLoading alone refreshes the existing row.
         */
        override fun areItemsTheSame(other: QuotesListItem) = other is QuoteItem &&
                this.quote == other.quote

        override fun areContentsTheSame(other: QuotesListItem): Boolean {
            return other is QuoteItem &&
                    this.quote == other.quote &&
                    this.isLoading == other.isLoading
        }
    }

    object Loading: QuotesListItem()

    /**
     * Loading is a singleton, so under this default it matches only itself.
     */
    open fun areItemsTheSame(other: QuotesListItem) = this == other

    open fun areContentsTheSame(other: QuotesListItem) = areItemsTheSame(other)
}
