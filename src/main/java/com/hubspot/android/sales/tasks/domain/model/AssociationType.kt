/*
 * Four association kinds; the Gson names match the constant names, so JSON uses them verbatim.
 */
package com.hubspot.android.sales.tasks.domain.model

import com.google.gson.annotations.SerializedName

enum class AssociationType {
    @SerializedName("COMPANY")
    COMPANY,
    @SerializedName("DEAL")
    DEAL,
    @SerializedName("CONTACT")
    CONTACT,
    @SerializedName("TICKET")
    TICKET
}
