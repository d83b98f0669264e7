package com.hubspot.util.bus

import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

/**
 * A stripped-down bus built on a BehaviorProcessor, exposing only the functions
 * which we are actually interested in.
 *
 * Some sort of broadcaster to which everybody who is interested can listen
 * when there is a new Event to share.
 */
open class GenericBus<T : Any> {

    /**
     * BehaviorProcessor replays the latest event, so a new subscriber first receives the last
     * published value.
     */
    private val processor: BehaviorProcessor<T> = BehaviorProcessor.create()

    /**
     * Send an Event to the Bus so that everyone who is interested can react on it.
     *
     * @param value value to be published.
     */
    fun publish(value: T) {
        // T : Any keeps nulls out, which RxJava processors reject.
        processor.onNext(value)
    }

    /**
     * Observe Events produced by the Bus.
     */
    fun observe(): BehaviorProcessor<T> = processor

    /**
     * Flow representing the events produced by the bus
     */
    fun flow(): Flow<T> {
        // Collectors also start with the most recent event, if one exists.
        return processor.asFlow()
    }
}
