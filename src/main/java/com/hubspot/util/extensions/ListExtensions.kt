package com.hubspot.util.extensions

/**
 * runs [block] on this list only if it contains no nulls, otherwise returns null
 */
fun <T, R> List<T>.letNonNullValues(block: (List<T>) -> R?): R? {
    // An empty list has no nulls, so block runs. block may itself return null.
    return if (!this.containsNulls()) {
        block(this)
    } else null
}

fun <T> List<T>.containsNulls(): Boolean {
    return this.any { it == null }
}
