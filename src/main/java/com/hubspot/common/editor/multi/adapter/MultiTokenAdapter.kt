/*
 * Defines an adapter that owns a token filter, receives the tokens the editor routes to it, and
 * tells registered TokenListeners when a token arrives or ends.
 */
package com.hubspot.common.editor.multi.adapter

import com.hubspot.common.editor.multi.filter.MultiTokenFilter

interface MultiTokenAdapter<T> {

    val filter: MultiTokenFilter<T>

    fun onTokenDiscovered(token: CharSequence, start: Int): Boolean

    fun onViewDetached()

    fun addTokenListener(listener: TokenListener)

    fun onTokenEnded()


    interface TokenListener {

        fun onTokenReceived(token: CharSequence, start: Int)

        fun onTokenRemoved()

    }

}
