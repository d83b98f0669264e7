/*
 * Three mood levels, each with a fixed score from 1 to 3.
 */
package com.hubspot.android.suggestimprovement.data.model

enum class Rating(val score: Int) {
    SAD(1),
    NEUTRAL(2),
    HAPPY(3),
}
