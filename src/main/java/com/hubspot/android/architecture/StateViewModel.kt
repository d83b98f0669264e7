/*
 * Gives ViewModel subclasses a StateContainer whose stream and current value they expose, changed
 * only through setState reducers. Subclasses add their subscriptions to onClearDisposable so they
 * are disposed when the ViewModel is cleared.
 */
package com.hubspot.android.architecture

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class StateViewModel<S : Any>(
    initialState: S,
    debugLogging: Boolean = false
) : ViewModel(), StateDataSource<S> {

    protected val onClearDisposable = CompositeDisposable()

    private val stateContainer = StateContainer(initialState, debugLogging)

    override val observable: Observable<S>
        get() = stateContainer.observable

    override val state: S
        get() = stateContainer.state

    override fun onCleared() {
        // Disposes the subclass subscriptions, and clear still accepts later additions.
        onClearDisposable.clear()
        super.onCleared()
    }

    protected fun setState(reducer: S.() -> S) {
        stateContainer.update(reducer)
    }
}
