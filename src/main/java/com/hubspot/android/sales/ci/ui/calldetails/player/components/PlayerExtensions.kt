/*
 * Player helpers for toggling playback, clamped relative seeks and speed changes.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import com.google.android.exoplayer2.Player

fun Player.togglePlay() {
    if (this.isPlaying) {
        this.pause()
    } else {
        this.play()
    }
}

fun Player.rewind(time: Long) {
    // Clamped at the start: at position 4_000 with time 10_000, the seek goes to 0 rather than
    // -6_000.
    this.seekTo((this.contentPosition - time).coerceAtLeast(0))
}

fun Player.fastForward(time: Long) {
    // Clamped at the end: with a duration of 60_000 and position 55_000, the seek lands on 60_000.
    this.seekTo((this.contentPosition + time).coerceAtMost(this.contentDuration))
}

fun Player.setSpeed(speed: Float) {
    // withSpeed returns new parameters with only the speed changed, keeping the current pitch.
    this.playbackParameters = this.playbackParameters.withSpeed(speed)
}
