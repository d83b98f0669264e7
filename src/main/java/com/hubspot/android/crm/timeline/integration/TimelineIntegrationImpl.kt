/*
 * Creates the timeline screen as a new TimelineFragment with the object id and type id attached as
 * a TimelineBundle, which the fragment reads back later.
 */
package com.hubspot.android.crm.timeline.integration

import com.hubspot.android.crm.timeline.list.TimelineBundle
import com.hubspot.android.crm.timeline.list.TimelineFragment
import com.hubspot.util.putParams
import javax.inject.Inject

class TimelineIntegrationImpl @Inject constructor() : TimelineIntegration {

    override fun getTimelineFragment(crmObjectId: Long, crmObjectTypeId: String): TimelineFragment {
        return TimelineFragment().putParams(TimelineBundle(crmObjectId, crmObjectTypeId))
    }
}
