package com.hubspot.testing

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, and lets background work go on, until [block] gives a value; fails once 300
 * passes and 30 seconds have both gone by (a busy machine's background work takes longer). With a
 * [step], each pass also moves the looper's clock on by it (layout passes and animations come with
 * frames).
 */
fun <T : Any> awaitValue(step: Duration = Duration.ZERO, block: () -> T?): T {
    val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
    var passes = 0
    while (passes++ < 300 || System.nanoTime() < end) {
        if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
        block()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("condition not reached")
}
