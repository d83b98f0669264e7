/*
 * Offers a state stream along with synchronous access to the current state.
 */
package com.hubspot.android.architecture

import io.reactivex.Observable

interface StateDataSource<S> {

    val observable: Observable<S>

    val state: S
}
