/*
 * Shows an email sender by name, falling back to the address, with no details and no tap action,
 * tracked as an email profile.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.network.model.EmailDetail

internal class EmailOrigin(email: EmailDetail) : Origin() {

    override val details: String? = null
    override val name = email.name ?: email.email
    override val avatarUrl = email.avatarUrl

    override val tapAction: OriginAction = OriginAction.None
    override val trackingParameter = TrackingEvents.ActivitiesProfileClicked.TypeEnum.EMAIL

}
