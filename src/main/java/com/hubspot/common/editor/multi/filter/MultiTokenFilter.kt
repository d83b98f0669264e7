/*
 * Declares how one kind of token is recognized, stripped of its marker and built from an item.
 */
package com.hubspot.common.editor.multi.filter

interface MultiTokenFilter<in T> {

    fun supportsToken(token: CharSequence): Boolean

    fun stripToken(token: CharSequence): CharSequence

    fun toToken(item: T): CharSequence

}
