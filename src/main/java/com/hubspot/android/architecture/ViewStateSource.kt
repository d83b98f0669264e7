/*
 * Declares a stream of view states that is covariant in its type.
 */
package com.hubspot.android.architecture

import io.reactivex.Observable

interface ViewStateSource<out S> {

    val viewStateObservable: Observable<out S>
}
