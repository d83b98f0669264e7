package com.hubspot.android.crm.comments

import com.hubspot.util.bus.GenericBus

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Houses event streams for comments
 */
@Singleton
class CommentsBus @Inject constructor() : GenericBus<Long>() {

    /**
     * Holds the current engagement id being displayed.
     */
    var displayedEngagementId: Long? = null
}
