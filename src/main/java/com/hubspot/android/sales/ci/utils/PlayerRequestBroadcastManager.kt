/*
 * Broadcast manager typed to PlayerRequest and built with the name "player-request-broadcast". It
 * needs no dependencies to inject.
 */
package com.hubspot.android.sales.ci.utils

import com.hubspot.android.common.android.broadcast.BaseBroadcastManager

import javax.inject.Inject

class PlayerRequestBroadcastManager @Inject constructor() :
        BaseBroadcastManager<PlayerRequest>("player-request-broadcast")
