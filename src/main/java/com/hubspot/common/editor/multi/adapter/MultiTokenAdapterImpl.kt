/*
 * Provides a base adapter that checks each token against its filter again and passes accepted
 * tokens to its listeners in the order they were registered. onTokenEnded tells every listener
 * that the token is gone.
 */
package com.hubspot.common.editor.multi.adapter

import com.hubspot.common.editor.multi.filter.MultiTokenFilter

open class MultiTokenAdapterImpl<T>(
        override val filter: MultiTokenFilter<T>
) : MultiTokenAdapter<T> {

    /**
     * Duplicates are kept, so a listener that is added twice is notified twice.
     */
    private val listeners = mutableListOf<MultiTokenAdapter.TokenListener>()

    override fun onViewDetached() {}

    override fun onTokenDiscovered(token: CharSequence, start: Int): Boolean {
        if (filter.supportsToken(token)) {
            listeners.forEach {
                it.onTokenReceived(token, start)
            }

            return true
        }

        return false
    }

    override fun addTokenListener(listener: MultiTokenAdapter.TokenListener) {
        listeners += listener
    }

    override fun onTokenEnded() {
        listeners.forEach { it.onTokenRemoved() }
    }

}
