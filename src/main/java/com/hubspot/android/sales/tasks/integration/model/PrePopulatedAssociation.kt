/*
 * Parcelable pairing of a record id with its object kind, so it can travel in a Bundle or Intent.
 */
package com.hubspot.android.sales.tasks.integration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrePopulatedAssociation(
    val id: Long,
    val associationType: PrePopulatedAssociationType
) : Parcelable {
    /**
     * Tells which object type the id refers to.
     */
    enum class PrePopulatedAssociationType {
        CONTACT,
        COMPANY,
        DEAL,
        TICKET
    }
}
