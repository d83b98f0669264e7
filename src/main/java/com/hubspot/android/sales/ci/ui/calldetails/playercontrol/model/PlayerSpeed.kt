/*
 * Defines the playback speed choices, each pairing a rate multiplier with its display label.
 */
package com.hubspot.android.sales.ci.ui.calldetails.playercontrol.model

enum class PlayerSpeed(
    val speed: Float,
    val text: String
) {
    SPEED_0_75(0.75f, "0.75x"),
    SPEED_1(1f, "1x"),
    SPEED_1_50(1.50f, "1.5x"),
    SPEED_2(2.0f, "2x")
}
