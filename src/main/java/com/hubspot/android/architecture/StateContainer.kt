/*
 * Keeps one current state in a BehaviorSubject, so each new subscriber gets the latest state
 * first. update applies a reducer to that state and emits the result, synchronized so that
 * concurrent updates run one after another.
 */
package com.hubspot.android.architecture

import android.util.Log
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class StateContainer<S : Any>(
    initialState: S,
    private val debugLogging: Boolean = false
) : StateDataSource<S> {

    private val subject = BehaviorSubject.createDefault(initialState)

    override val observable: Observable<S> = subject

    override val state: S
        get() = subject.value!!

    @Synchronized fun update(reducer: S.() -> S) {
        val currentState = state
        val newState = currentState.reducer()
        if (debugLogging) {
            Log.d("StateContainer", "Changed state:\n$currentState\nto\n$newState")
        }
        subject.onNext(newState)
    }
}
