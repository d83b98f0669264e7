/*
 * Lists the states a call can be in. COMPLETED is marked as the default value.
 */
package com.hubspot.android.crm.models.engagement.call

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

enum class CallStatus {
    QUEUED,
    CONNECTING,
    RINGING,
    CANCELED,
    IN_PROGRESS,
    @DefaultEnumValue
    COMPLETED,
    BUSY,
    FAILED,
    NO_ANSWER,

}
