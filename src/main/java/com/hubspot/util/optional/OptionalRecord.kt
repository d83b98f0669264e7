package com.hubspot.util.optional

/**
 * Indicates an optional value
 */
sealed class OptionalRecord<out T> {
    /**
     * Indicates a found value of [T].
     *
     * [T] is nullable to indicate that the value was found although it is null.
     */
    data class Found<T>(val value: T) : OptionalRecord<T>()

    /**
     * Indicates that a value of [T] could not be found
     */
    object NotFound : OptionalRecord<Nothing>()

    /**
     * Invoke [block] if [this] is [Found]
     */
    fun ifFound(block: (T) -> Unit) {
        if (this is Found) {
            block(this.value)
        }
    }

    /**
     * Invoke [block] if [this] is [NotFound]
     */
    fun ifNotFound(block: () -> Unit) {
        if (this is NotFound) {
            block()
        }
    }

    /**
     * Returns the value if [this] is [Found], otherwise null.
     */
    fun orNull(): T? {
        // Found(null) and NotFound both give null here; use ifFound or a type check when the
        // difference matters.
        return if (this is Found) this.value else null
    }
}
