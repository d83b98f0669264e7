/*
 * Defines the display model for who caused a feed activity, plus the factory that picks a concrete
 * subtype from the activity's origin detail. Subtypes supply a name, an avatar, details, a tap
 * action and a tracking value. Equality and hashing compare those five values plus the runtime
 * class, so two origins of the same kind that show the same data are interchangeable.
 */
package com.hubspot.android.sales.activity.ui.model.origin

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.network.model.CompanyDetail
import com.hubspot.android.sales.activity.network.model.CompanyProspectDetail
import com.hubspot.android.sales.activity.network.model.ContactDetail
import com.hubspot.android.sales.activity.network.model.EmailDetail
import com.hubspot.android.sales.activity.network.model.HydratedActivity

abstract class Origin {
    object Factory {
        fun createFromActivity(activity: HydratedActivity?): Origin {
            // The order of the type checks decides which subtype wins when a detail matches
            // several of them. A null activity or an unmatched detail yields SomeoneOrigin, and
            // only the company branch reads activityOriginId.
            return when (val detail = activity?.activityOriginDetail) {
                is ContactDetail -> ContactOrigin(detail)
                is EmailDetail -> EmailOrigin(detail)
                is CompanyProspectDetail -> CompanyProspectOrigin(detail)
                is CompanyDetail -> CompanyOrigin(detail, activity.activityOriginId.toLong())
                else -> SomeoneOrigin()
            }
        }
    }

    abstract val name: String?
    abstract val avatarUrl: String?
    abstract val details: String?

    abstract val tapAction: OriginAction
    abstract val trackingParameter: TrackingEvents.ActivitiesProfileClicked.TypeEnum

    sealed class OriginAction {
        data class ShowContact(val vid: Long) : OriginAction()
        data class ShowCompany(val companyId: Long) : OriginAction()
        object ShowSomeoneAlert : OriginAction()
        object None : OriginAction()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps an EmailOrigin and a CompanyProspectOrigin with
        // identical fields unequal.
        if (javaClass != other?.javaClass) return false

        other as Origin

        if (name != other.name) return false
        if (avatarUrl != other.avatarUrl) return false
        if (details != other.details) return false
        if (tapAction != other.tapAction) return false
        if (trackingParameter != other.trackingParameter) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + tapAction.hashCode()
        result = 31 * result + trackingParameter.hashCode()
        return result
    }


}
