/*
 * Holds the latest media position in LiveData so screens sharing this ViewModel can observe
 * playback progress.
 */
package com.hubspot.android.sales.ci.ui.calldetails.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class PlayerStatusSharedViewModel @Inject constructor() : ViewModel() {

    val currentMediaPosition = MutableLiveData<Long>()

    fun onPositionChanged(position: Long) {
        // Assigning value must happen on the main thread and notifies active observers right away.
        currentMediaPosition.value = position
    }
}
