/*
 * Presents a company prospect by its name, or by its email when the name is null, with no details
 * line and no tap action, tracked as a company profile.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.network.model.CompanyProspectDetail

internal class CompanyProspectOrigin(company: CompanyProspectDetail) : Origin() {
    override val details: String? = null
    override val name: String? = company.name ?: company.email
    override val avatarUrl: String? = company.avatarUrl

    override val tapAction: OriginAction = OriginAction.None
    override val trackingParameter = TrackingEvents.ActivitiesProfileClicked.TypeEnum.COMPANY
}
