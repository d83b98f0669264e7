/*
 * Shared player defaults: both seek steps are 10_000 ms (10 seconds), playback starts at normal
 * speed, and it plays as soon as it opens.
 */
package com.hubspot.android.sales.ci.ui.calldetails.player.components

import com.hubspot.android.sales.ci.ui.calldetails.playercontrol.model.PlayerSpeed

const val REWIND_TIME = 10_000L
const val FAST_FORWARD_TIME = 10_000L
val PLAYER_DEFAULT_SPEED = PlayerSpeed.SPEED_1
const val PLAYER_PLAY_WHEN_OPENED = true
