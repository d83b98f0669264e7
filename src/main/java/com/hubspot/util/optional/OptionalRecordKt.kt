package com.hubspot.util.optional

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Maps a [List] value and sets any type to [Found] if there is exactly 1 item, or [NotFound] if there
 * are no items, or throws a [MultipleListItemsException] if there are more than 1 items.
 */
fun <T> Flowable<List<T>> .mapOptionalValue(): Flowable<OptionalRecord<T>> {
    // An exception thrown inside map ends the Flowable with onError, so no later lists are
    // emitted.
    return map { listToOptional(it) }
}

/**
 * Maps a [List] value and sets any type to [Found] if there is exactly 1 item, or [NotFound] if there
 * are no items, or throws a [MultipleListItemsException] if there are more than 1 items.
 */
fun <T> Single<List<T>>.mapOptionalValue(): Single<OptionalRecord<T>> {
    return map { listToOptional(it) }
}

/**
 * Maps a [T] to a [OptionalRecord] of the same type; if it's null, returns [NotFound],
 * otherwise returns [Found]
 */
fun <T> T?.mapOptionalValue(): OptionalRecord<T> {
    // Null is mapped to NotFound, so Found from this path never holds null.
    return if (this == null) {
        OptionalRecord.NotFound
    } else {
        OptionalRecord.Found(this)
    }
}

/**
 * Exactly one item gives Found: [] -> NotFound, [a] -> Found(a), [a, b] ->
 * MultipleListItemsException.
 */
private fun <T> listToOptional(list: List<T>): OptionalRecord<T> {
    return when (list.size) {
        0 -> OptionalRecord.NotFound
        1 -> OptionalRecord.Found(list.first())
        else -> throw MultipleListItemsException(list)
    }
}
