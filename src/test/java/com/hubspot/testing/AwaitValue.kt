package com.hubspot.testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, and lets background work go on, until [block] gives a value; fails after 300
 * passes. With a [step], each pass also moves the looper's clock on by it (layout passes and
 * animations come with frames).
 */
fun <T : Any> awaitValue(step: Duration = Duration.ZERO, block: () -> T?): T {
    repeat(300) {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        block()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}
