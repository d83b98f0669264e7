/*
 * Counterpart for PlayerStatus values, built with the name "player-status-broadcast" and no
 * dependencies.
 */
package com.hubspot.android.sales.ci.utils

import com.hubspot.android.common.android.broadcast.BaseBroadcastManager

import javax.inject.Inject

class PlayerStatusBroadcastManager @Inject constructor() :
        BaseBroadcastManager<PlayerStatus>("player-status-broadcast")
