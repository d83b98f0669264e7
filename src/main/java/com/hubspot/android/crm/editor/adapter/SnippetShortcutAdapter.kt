package com.hubspot.android.crm.editor.adapter

import com.hubspot.android.crm.editor.filter.SnippetsShortcutFilter
import com.hubspot.android.crm.snippets.integration.model.Snippet
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapter
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapterImpl

/**
 * Adapter for '#' snippet shortcuts. It turns token events from its own filter into snippet query
 * callbacks for the listener.
 */
class SnippetShortcutAdapter(
    private val listener: SnippetQueryListener
) : MultiTokenAdapterImpl<Snippet>(SnippetsShortcutFilter()), MultiTokenAdapter.TokenListener {

    /**
     * Without this self-registration, onTokenReceived and onTokenRemoved never run, so the
     * listener would never be called.
     */
    init {
        // Have the adapter listen to itself to raise query events
        addTokenListener(this)
    }

    /**
     * start is passed through unchanged so the listener knows where the query text begins in the
     * editor.
     */
    override fun onTokenReceived(token: CharSequence, start: Int) {
        // Strip the '#' from the token string
        val query = filter.stripToken(token)

        listener.onSnippetQueryReceived(query, start)
    }

    override fun onTokenRemoved() {
        listener.onSnippetQueryCleared()
    }

    interface SnippetQueryListener {

        /**
         * Called when a new suggestion query is received by the adapter.
         *
         * @param queryText the text following the token character
         * @param start the character index in the editor where the query
         * beings (where the text spans starts)
         */
        fun onSnippetQueryReceived(queryText: CharSequence, start: Int)

        /**
         * Called when the current suggestion query (if any) is cleared
         */
        fun onSnippetQueryCleared()
    }
}
