/*
 * Injectable broadcast manager tied to the "meetings-refresh" name, with all of its behaviour
 * inherited from the base class.
 */
package com.hubspot.android.sales.meetings.utils

import com.hubspot.android.common.android.broadcast.BaseEmptyBroadcastManager
import javax.inject.Inject

class MeetingsRefreshBroadcastManager @Inject constructor() :
        BaseEmptyBroadcastManager("meetings-refresh")
