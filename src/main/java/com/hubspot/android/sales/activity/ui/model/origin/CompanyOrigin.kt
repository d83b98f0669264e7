/*
 * Builds a profile origin for a company whose name is always the localized "someone" text. Its
 * details take the first non-null of the company name, domain and email.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.LocalizedStrings
import com.hubspot.android.sales.activity.network.model.CompanyDetail

internal class CompanyOrigin(company: CompanyDetail, companyId: Long?) : Origin() {
    override val name: String = LocalizedStrings.Sales.ActivityFeed.someone
    override val avatarUrl: String? = company.avatarUrl

    override val details = company.name ?: company.domain ?: company.email

    /**
     * Without a company id the tap does nothing; otherwise it opens that company.
     */
    override val tapAction: OriginAction = companyId?.let { OriginAction.ShowCompany(it) } ?: OriginAction.None
    override val trackingParameter = TrackingEvents.ActivitiesProfileClicked.TypeEnum.COMPANY
}
