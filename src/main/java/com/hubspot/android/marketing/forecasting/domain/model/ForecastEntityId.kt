/*
 * Marks an owner id or a team id as Parcelable. ownerId and teamId return the id only for the
 * matching subtype and null otherwise; for example, TeamId(5).ownerId is null and TeamId(5).teamId
 * is 5.
 */
package com.hubspot.android.marketing.forecasting.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/** Identifies an Owner or a Team */
interface ForecastEntityId : Parcelable {
    @Parcelize
    data class OwnerId(val id: Long) : ForecastEntityId

    @Parcelize
    data class TeamId(val id: Long) : ForecastEntityId

    val ownerId: Long?
        get() = if (this is OwnerId) this.id else null

    val teamId: Long?
        get() = if (this is TeamId) this.id else null
}
