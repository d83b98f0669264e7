/*
 * Fallback origin with no name, avatar or details; tapping it asks the UI to show the someone
 * alert, and it is tracked as SOMEONE.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents

internal class SomeoneOrigin : Origin() {
    override val name: String? = null
    override val avatarUrl: String? = null
    override val details: String? = null

    override val tapAction: OriginAction = OriginAction.ShowSomeoneAlert
    override val trackingParameter = TrackingEvents.ActivitiesProfileClicked.TypeEnum.SOMEONE
}
