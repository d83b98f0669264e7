package com.hubspot.android.crm.editor.adapter

import com.hubspot.android.crm.editor.filter.AtMentionFilter
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapter
import com.hubspot.common.editor.multi.adapter.MultiTokenAdapterImpl

/**
 * Adapter for '@' mentions. It turns token events from its own filter into at-mention query
 * callbacks for the listener.
 */
class AtMentionAdapter(
    private val listener: AtMentionQueryListener
) : MultiTokenAdapterImpl<Owner>(AtMentionFilter()), MultiTokenAdapter.TokenListener {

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
        // Strip the '@' from the token string
        val query = filter.stripToken(token)

        listener.onAtMentionQueryReceived(query, start)
    }

    override fun onTokenRemoved() {
        listener.onAtMentionQueryCleared()
    }

    interface AtMentionQueryListener {

        /**
         * Called when a new suggestion query is received by the adapter.
         *
         * @param queryText the text following the token character
         * @param start the character index in the editor where the query
         * beings (where the text spans starts)
         */
        fun onAtMentionQueryReceived(queryText: CharSequence, start: Int)

        /**
         * Called when the current suggestion query (if any) is cleared
         */
        fun onAtMentionQueryCleared()
    }

}
