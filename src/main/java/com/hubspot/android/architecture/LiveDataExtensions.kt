/*
 * Bridges RxJava observables to LiveData and composes LiveData streams by filtering,
 * deduplicating, negating and combining them, where combining uses a mediator that recomputes from
 * the latest value each source has held.
 */
package com.hubspot.android.architecture

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

/**
 * BUFFER keeps every emitted item rather than dropping any under backpressure.
 */
fun <T> Observable<T>.toLiveData(): LiveData<T> =
    LiveDataReactiveStreams.fromPublisher(toFlowable(BackpressureStrategy.BUFFER))

fun <T> LiveData<T>.filter(condition: (T) -> Boolean): LiveData<T> {
    val result = MediatorLiveData<T>()
    result.addSource(this) {
        // Null values are dropped even if condition would accept them.
        if (it != null && condition(it)) {
            result.value = it
        }
    }
    return result
}

fun <T> LiveData<T>.observeDistinct(
    owner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // Consecutive equal values reach the observer only once.
    Transformations.distinctUntilChanged(this).observe(owner) { observer(it) }
}

fun <S, T, R> LiveData<S>.combineLatest(
    secondSource: LiveData<T>,
    function: (S, T) -> R
): LiveData<R> = merge(this, secondSource, function)

fun <S, T, R> merge(
    firstSource: LiveData<S>,
    secondSource: LiveData<T>,
    function: (S, T) -> R
): LiveData<R> = object : MediatorLiveData<R>() {
    private var firstValue = firstSource.value
    private var secondValue = secondSource.value

    init {
        addSource(firstSource) {
            firstValue = it
            merge()
        }
        addSource(secondSource) {
            secondValue = it
            merge()
        }
    }

    private fun merge() {
        // Until both sources have values, function receives nulls through these casts, and
        // postValue lets a newer result replace one not yet delivered.
        @Suppress("UNCHECKED_CAST")
        postValue(function(firstValue as S, secondValue as T))
    }
}

/**
 * Null counts as false, so the result stays false until both hold true.
 */
fun LiveData<Boolean>.and(
    that: LiveData<Boolean>
) = combineLatest(that) { a: Boolean?, b: Boolean? -> a == true && b == true }

fun allOf(
    first: LiveData<Boolean>,
    vararg others: LiveData<Boolean>
): LiveData<Boolean> = if (others.isEmpty()) {
    first
} else {
    // Folds from the left, so allOf(a, b, c) becomes (a.and(b)).and(c).
    allOf(
        first.and(others[0]),
        *others.copyOfRange(1, others.size)
    )
}

fun LiveData<Boolean>.not() = Transformations.map(this) { !it }

fun LiveData<*>.notNull() = Transformations.map(this) { it != null }
