/*
 * One page of decks, with its offset and whether more follow.
 */
package com.hubspot.android.sales.keyboard.documents.model

data class PagedResultDeckView(val results: List<DeckView>, val hasMore: Boolean, val offset: Int)
