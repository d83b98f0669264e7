package com.hubspot.android.crm.timeline.integration

import androidx.fragment.app.Fragment

/**
 * Builds the timeline screen for a CRM object, identified by both its id and its type id.
 */
interface TimelineIntegration {
    /**
     * @param	crmObjectId the crm object the timeline is for.
     * @param	crmObjectTypeId the crm object type id.
     * @return  A timeline fragment to display the timeline for the provided [crmObjectId].
     */
    fun getTimelineFragment(crmObjectId: Long, crmObjectTypeId: String): Fragment
}
