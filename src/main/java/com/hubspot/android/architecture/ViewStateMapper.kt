/*
 * Maps each state to a view state and drops results equal to the previous one.
 */
package com.hubspot.android.architecture

import io.reactivex.Observable

interface ViewStateMapper<D, V> {

    fun mapViewState(state: D): V
}

fun <T, V> Observable<T>.mapViewState(
    mapper: ViewStateMapper<T, V>
): Observable<V> = map(mapper::mapViewState).distinctUntilChanged()
