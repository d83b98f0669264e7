/*
 * Email tracking states; Gson maps three constants by their annotated names and the rest by their
 * own names.
 */
package com.hubspot.android.crm.models.engagement.email

import com.google.gson.annotations.SerializedName

enum class EmailStatus {
    DELIVERED,
    OPEN,
    CLICK,
    BOUNCE,
    DROPPED,
    FORWARD,
    PRINT,
    PROCESSED,
    SENT,
    UNSUBSCRIBED,
    EMAIL_REPLY,
    @SerializedName("addressChange")
    ADDRESS_CHANGE,
    @SerializedName("SPAMREPORT")
    SPAM_REPORT,
    @SerializedName("STATUSCHANGE")
    STATUS_CHANGE
}
