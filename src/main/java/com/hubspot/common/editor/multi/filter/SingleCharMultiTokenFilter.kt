/*
 * Recognizes tokens by a single leading prefix character. For example, with '@', "@ann" is
 * supported and stripped to "ann", and toToken gives '@' followed by the item's toString.
 */
package com.hubspot.common.editor.multi.filter

open class SingleCharMultiTokenFilter<T>(
        private val prefix: Char
) : MultiTokenFilter<T> {

    override fun supportsToken(token: CharSequence): Boolean {
        // An empty token is never supported.
        return token.isNotEmpty() && token[0] == prefix
    }

    override fun stripToken(token: CharSequence): CharSequence = token.removePrefix(prefix.toString())

    override fun toToken(item: T): CharSequence = "$prefix$item"

}
